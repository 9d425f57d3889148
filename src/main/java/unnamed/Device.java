/*
 * Describes a library device: name, category, creator, tags, id, type, kind, attribute flags and
 * version, plus an optional anchor that says where it connects. It is a query node with no
 * children, whose parent is the clip that added it. Devices are read from a native memory block or
 * built by copy.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.ramona.core.ObjectQuery;
import com.drarovan.ramona.path.DevicePath;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class Device implements ObjectQuery.Node, DeviceItem {

   /**
    * Set by Clip.addDevice; a fresh copy has it null until the copy is added to a clip.
    */
   Object parent;

   /**
    * Null means the default connection, which is what connectToDefault sets.
    */
   private DeviceAnchor anchor;

   public Device() {
   }

   public Device(final DeviceHandle handle, final NativeMemoryBlock block) {
      this.handle = handle;
      // The int at each string field's offset is its length, so skipping 4 plus that length
      // reaches the next field; a 5-byte name moves the offset from 0 to 9.
      int offset = 0;
      this.name = block.getString(offset);
      offset += 4 + block.getInt(offset);
      this.category = block.getString(offset);
      offset += 4 + block.getInt(offset);
      this.creator = block.getString(offset);
      offset += 4 + block.getInt(offset);
      // A tag count follows, then that many strings in the same length-prefixed form.
      final int tagCount = block.getInt(offset);
      offset += 4;
      this.tags = new LinkedHashSet<>();
      for (int i = 0; i < tagCount; i++) {
         this.tags.add(block.getString(offset));
         offset += 4 + block.getInt(offset);
      }
      // A fixed tail follows: a 16-byte UUID, the type int at +16, the kind byte at +20, the
      // attribute bits at +21 and the version at +25.
      this.id = block.getUUID(offset);
      this.typeName = DeviceType.LEGACY_NAMES.get(block.getInt(offset + 16));
      // An unknown kind byte makes DeviceCodes.forCode throw IllegalArgumentException.
      this.kind = DeviceCodes.forCode(block.getByte(offset + 20)).getKind();
      this.attributes = DeviceCodes.decodeAttributes(block.getInt(offset + 21));
      this.version = block.getInt(offset + 25);
   }

   @Override
   public Object getParent() {
      return this.parent;
   }

   @Override
   public String[] getRoles() {
      return new String[0];
   }

   @Override
   public List getChildren(final String role) {
      return List.of();
   }

   public DevicePath getPath(final Track track) {
      return DevicePath.of(track, this);
   }

   public Object getAncestor(final Class type) {
      return ObjectQuery.findAncestor(this, type);
   }

   public DeviceAnchor getAnchor() {
      return this.anchor;
   }

   public void setAnchor(final DeviceAnchor anchor) {
      this.anchor = anchor;
   }

   public void connectToDefault() {
      this.anchor = null;
   }

   public void copyConnectionFrom(final Device device) {
      // Shares the other device's anchor object rather than copying it.
      this.anchor = device.anchor;
   }

   Device copy() {
      final Device device = new Device();
      // The anchor is copied through DeviceAnchor.copy, so an active Connection remapping
      // redirects its track. The tags and attributes sets are shared rather than duplicated, and
      // parent stays null.
      device.anchor = this.anchor == null ? null : this.anchor.copy();
      device.handle = this.handle;
      device.name = this.name;
      device.category = this.category;
      device.creator = this.creator;
      device.tags = this.tags;
      device.id = this.id;
      device.typeName = this.typeName;
      device.kind = this.kind;
      device.attributes = this.attributes;
      device.version = this.version;
      return device;
   }

   public DeviceHandle getHandle() {
      return this.handle;
   }

   public String getName() {
      return this.name;
   }

   public String getCategory() {
      return this.category;
   }

   public String getCreator() {
      return this.creator;
   }

   public Set<String> getTags() {
      return this.tags;
   }

   public UUID getId() {
      return this.id;
   }

   public String getTypeName() {
      return this.typeName;
   }

   public DeviceKind getKind() {
      return this.kind;
   }

   public Set<String> getAttributes() {
      return this.attributes;
   }

   public int getVersion() {
      return this.version;
   }

   private DeviceHandle handle;
   private String name;
   private String category;
   private String creator;
   private Set<String> tags;
   private UUID id;
   private String typeName;
   private DeviceKind kind;
   private Set<String> attributes;
   private int version;
}
