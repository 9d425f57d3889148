package unnamed;

// Checks of widget trees, called inside assert: each returns its condition.
final class Validation {
    private Validation() {
    }

    static boolean isValid(final Widget root) {
        return ViewChecks.isValid(root);
    }
}
