/*
 * Two kinds of output: audio and note.
 */
package unnamed;

public enum OutputKind {
   AUDIO,
   NOTE
}
