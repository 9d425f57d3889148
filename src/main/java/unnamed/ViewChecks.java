/*
 * Recursively checks that a widget tree is non-null and that each child points back to its parent.
 */
package unnamed;

final class ViewChecks {
    private ViewChecks() {
    }

    static boolean isValid(final Widget widget) {
        return widget != null && widget.getChildren().stream().allMatch(c -> c.getParent() == widget && isValid(c));
    }
}
