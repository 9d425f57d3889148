/*
 * Callback interface with one method that takes the TrackGroup that changed.
 */
package unnamed;

interface TrackInsertListener {

   void onGroupChanged(TrackGroup group);
}
