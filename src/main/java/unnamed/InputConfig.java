/*
 * Immutable input configuration holding a channel count, created only within this package.
 */
package unnamed;

public final class InputConfig {

   private final int channels;

   InputConfig(final int channels) {
      this.channels = channels;
   }

   public int getChannels() {
      return this.channels;
   }
}
