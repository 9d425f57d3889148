/*
 * Checked exception that adds no fields or messages beyond the default constructor.
 */
package unnamed;

class TrackMergeException extends Exception {
}
