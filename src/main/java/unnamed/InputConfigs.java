/*
 * Factory whose default input configuration has two channels.
 */
package unnamed;

final class InputConfigs {

   private InputConfigs() {
   }

   static InputConfig createDefault() {
      return new InputConfig(2);
   }
}
