package unnamed;

// Checks of views, called inside assert: each returns its condition.
final class ViewChecks {
    private ViewChecks() {
    }

    /// The widget tree exists and each child knows its parent.
    static boolean isValid(final Widget widget) {
        return widget != null && widget.getChildren().stream().allMatch(c -> c.getParent() == widget && isValid(c));
    }
}
