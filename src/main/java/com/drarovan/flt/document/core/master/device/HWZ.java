package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class HWZ extends unnamed.SpecNode{public static final HWZ INSTANCE=new HWZ();}
