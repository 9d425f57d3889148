/*
 * Time signature made of beats per bar and the note value of a beat. getBeatLength gives 4.0 /
 * beatValue, so 4 gives 1.0 and 8 gives 0.5.
 */
package unnamed;

public class BeatGrid {
    public BeatGrid(final int beatsPerBar, final int beatValue) {
        this.beatsPerBar = beatsPerBar;
        this.beatValue = beatValue;
    }

    public int getBeatsPerBar() {
        return beatsPerBar;
    }

    public double getBeatLength() {
        return 4.0 / beatValue;
    }

    private final int beatsPerBar;
    private final int beatValue;
}
