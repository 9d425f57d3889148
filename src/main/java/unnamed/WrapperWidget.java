/*
 * Wraps a single child widget and records, for each axis, whether it should stretch.
 */
package unnamed;

public class WrapperWidget extends Widget {
    public static WrapperWidget stretch(final Widget child, final boolean horizontal, final boolean vertical) {
        final WrapperWidget wrapper = new WrapperWidget();
        wrapper.addChild(child);
        wrapper.stretchHorizontally = horizontal;
        wrapper.stretchVertically = vertical;
        return wrapper;
    }

    /**
     * Both flags stay false unless set through stretch.
     */
    boolean stretchHorizontally;
    boolean stretchVertically;
}
