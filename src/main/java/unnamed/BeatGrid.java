package unnamed;

// The time signature that beat times are counted in: beats per bar, and the beat's note value.
public class BeatGrid {
    public BeatGrid(final int beatsPerBar, final int beatValue) {
        this.beatsPerBar = beatsPerBar;
        this.beatValue = beatValue;
    }

    public int getBeatsPerBar() {
        return beatsPerBar;
    }

    /// Length of one beat in quarter notes.
    public double getBeatLength() {
        return 4.0 / beatValue;
    }

    private final int beatsPerBar;
    private final int beatValue;
}
