/*
 * Formats seconds as hours:minutes:seconds, dropping fractions; for example, 3725.9 becomes
 * 1:02:05.
 */
package unnamed;

final class OverviewFormatter implements ValueFormatter {
    static OverviewFormatter create() {
        return new OverviewFormatter();
    }

    @Override
    public String format(final double value) {
        final long s = (long) value;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
