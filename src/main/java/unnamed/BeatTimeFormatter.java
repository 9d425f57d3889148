/*
 * Formats a time as bar, beat and sixteenth numbers joined by dots, optionally measured from an
 * origin value. fields limits how many parts appear, and numbering starts at 0 when length is set
 * and at 1 otherwise.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;

public class BeatTimeFormatter implements ValueFormatter {
    public BeatTimeFormatter(final Rounding rounding, final int fields, final boolean length, final BeatGrid grid) {
        this.rounding = rounding;
        this.fields = fields;
        this.length = length;
        this.grid = grid;
    }

    public static BeatTimeFormatter create(final Rounding rounding, final int fields, final BeatGrid grid,
      final ObservableValue<? extends Number> origin) {
        final BeatTimeFormatter formatter = new BeatTimeFormatter(rounding, fields, true, grid);
        formatter.origin = origin;
        return formatter;
    }

    @Override
    public String format(final double value) {
        final double time = origin == null ? value : value - origin.get().doubleValue();
        final double beat = grid.getBeatLength();
        // REMAINDER floors the sixteenth count with a 1e-9 allowance, so a product a hair below a
        // whole number still reaches it; other modes round to the nearest whole number.
        final double sixteenths = rounding == Rounding.REMAINDER ? Math.floor(time * 4 + 1e-9) : Math.round(time * 4);
        final int perBeat = (int) Math.round(beat * 4);
        final long sixteenth = (long) sixteenths % perBeat;
        // In 4/4 perBeat is 4, so a time of 5.5 gives 22 sixteenths: 5 beats and 2 left over. With
        // fields 2 this prints "1.1.2" counting from 0, or "2.2.3" counting from 1.
        final long beats = (long) sixteenths / perBeat;
        final int first = length ? 0 : 1;
        final StringBuilder text = new StringBuilder().append(first + beats / grid.getBeatsPerBar());
        if (fields > 0)
            text.append('.').append(first + beats % grid.getBeatsPerBar());
        if (fields > 1)
            text.append('.').append(first + sixteenth);
        return text.toString();
    }

    private final Rounding rounding;
    private final int fields;
    private final boolean length;
    private final BeatGrid grid;
    private ObservableValue<? extends Number> origin;
}
