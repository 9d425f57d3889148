/*
 * Theme exposing transport button styles; the nested class provides a stop style built from a
 * fixed paint value.
 */
package unnamed;

public interface WidgetTheme {
    TransportButtonStyles getTransportButtonStyles();

    class TransportButtonStyles {
        public IconButtonStyle getStop() {
            return stop;
        }

        private final IconButtonStyle stop = new IconButtonStyle(new PaintSpec(0xD0D0D0));
    }
}
