/*
 * The three track kinds that TrackNode's type checks compare against.
 */
package unnamed;

public enum TrackType {
   MAIN_TRACK, EFFECT_TRACK, GROUP_TRACK
}
