package unnamed;

/**
 * Told when tracks were appended to a collapsed group.
 */
interface TrackInsertListener {

   void onGroupChanged(TrackGroup group);
}
