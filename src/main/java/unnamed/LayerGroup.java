package unnamed;

/**
 * A group whose tracks are layers of one sound: they keep the colour of the group.
 */
public class LayerGroup extends TrackGroup {
}
