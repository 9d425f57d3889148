package unnamed;

/**
 * Thrown when a selection cannot be merged into the target.
 */
class TrackMergeException extends Exception {
}
