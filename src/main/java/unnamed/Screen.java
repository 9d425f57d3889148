/*
 * Immutable width and height pair describing one screen.
 */
package unnamed;

public class Screen {
    public Screen(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private final int width;
    private final int height;
}
