/*
 * Supplies three fixed colors for panels, labels and rows; each color is built once per palette
 * instance, and every call returns that same object.
 */
package unnamed;

public class Palette extends Theme.Palette {
    @Override
    public ColorValue getPanelColor() {
        return panel;
    }

    @Override
    public ColorValue getLabelColor() {
        return label;
    }

    public ColorValue getRowColor() {
        return row;
    }

    private final ColorValue panel = new ColorValue(0x2E2E2E);
    private final ColorValue label = new ColorValue(0xA0A0A0);
    private final ColorValue row = new ColorValue(0x363636);
}
