package unnamed;

final class InputConfigs {

   private InputConfigs() {
   }

   /**
    * A stereo input.
    */
   static InputConfig createDefault() {
      return new InputConfig(2);
   }
}
