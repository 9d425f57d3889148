/*
 * Maps a source Track to another Track through a single get method.
 */
package unnamed;

interface TrackMapping {

   Track get(Track source);
}
