/*
 * Connectable input source identified by a preset id and a name, both fixed at construction; its
 * display style is always MODULATION, unlike ConnectionAtom's default of NORMAL.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.PresetItem;

import unnamed.Connectable;
import unnamed.DisplayStyle;
import unnamed.InputSource;

public class SourceAtom extends TypeNode implements Connectable, PresetItem, InputSource {
   public SourceAtom(String presetId, String name) {
      this.presetId = presetId;
      this.name = name;
   }

   @Override
   public String getPresetId() {
      return presetId;
   }

   @Override
   public String getName() {
      return name;
   }

   public DisplayStyle getStyle() {
      return DisplayStyle.MODULATION;
   }

   private final String presetId;
   private final String name;
}
