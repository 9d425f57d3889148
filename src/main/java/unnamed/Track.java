/*
 * Track node that owns a track device, a device list, content, outgoing connections and an input,
 * and also holds its kind, color and input config. Devices added through addDevice get this track
 * as parent. getChildren exposes the owned parts under the three roles listed by getRoles.
 * copyFrom takes another track's name, color, track-device amount and copies of its devices.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Track extends TrackNode implements EffectTrackEntry {

   private final TrackType type;

   private final String kind;

   private final TrackDevice trackDevice = new TrackDevice();

   private final List devices = new ArrayList();

   private final TrackContent content = new TrackContent(this);

   private final TrackConnections connections = new TrackConnections(this);

   private final TrackInput input = new TrackInput();

   private Color color;

   private InputConfig inputConfig;

   public Track(final TrackType type, final String kind) {
      this.type = type;
      this.kind = kind;
      // Sets the back-reference so the track device points at its owning track.
      this.trackDevice.parent = this;
   }

   @Override
   public TrackType getTrackType() {
      return this.type;
   }

   @Override
   public Track getOwnTrack() {
      return this;
   }

   public String getKind() {
      return this.kind;
   }

   public Color getColor() {
      return this.color;
   }

   public void setColor(final Color color) {
      this.color = color;
   }

   public InputConfig getInputConfig() {
      return this.inputConfig;
   }

   public void setInputConfig(final InputConfig inputConfig) {
      this.inputConfig = inputConfig;
   }

   public TrackDevice getTrackDevice() {
      return this.trackDevice;
   }

   public TrackInput getInput() {
      return this.input;
   }

   /**
    * Returns a read-only view, so devices are added only through addDevice, which also sets each
    * device's parent.
    */
   public List getDevices() {
      return Collections.unmodifiableList(this.devices);
   }

   public void addDevice(final Device device) {
      device.parent = this;
      this.devices.add(device);
   }

   public TrackContent getContent() {
      return this.content;
   }

   public TrackConnections getConnections() {
      return this.connections;
   }

   /**
    * Copies only the name, color, track-device amount and devices. Type, kind, content,
    * connections, input and input config stay as they are. Each device copy is connected to its
    * defaults before addDevice sets this track as its parent.
    */
   public void copyFrom(final Track track) {
      setName(track.getName());
      this.color = track.color;
      this.trackDevice.setAmount(track.trackDevice.getAmount());
      this.devices.clear();
      for (final Device device : (List<Device>) track.devices) {
         final Device copy = device.copy();
         copy.connectToDefault();
         addDevice(copy);
      }
   }

   @Override
   public String[] getRoles() {
      return new String[] { "track", "devices", "content" };
   }

   /**
    * The role strings match getRoles, and an unknown role gives an empty list.
    */
   @Override
   public List getChildren(final String role) {
      switch (role) {
         case "track":
            return List.of(this.trackDevice);
         case "devices":
            return getDevices();
         case "content":
            return List.of(this.content);
         default:
            return List.of();
      }
   }
}
