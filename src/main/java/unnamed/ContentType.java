/*
 * Declares three content kinds, audio, notes and MIDI, with no other members.
 */
package unnamed;

enum ContentType {
   AUDIO,
   NOTES,
   MIDI
}
