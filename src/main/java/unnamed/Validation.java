/*
 * Non-instantiable helper that passes widget tree validation to ViewChecks.
 */
package unnamed;

final class Validation {
    private Validation() {
    }

    static boolean isValid(final Widget root) {
        return ViewChecks.isValid(root);
    }
}
