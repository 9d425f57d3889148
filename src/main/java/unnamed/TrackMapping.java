package unnamed;

/**
 * The tracks that merged tracks map onto.
 */
interface TrackMapping {

   /**
    * The track that {@code source} maps onto, or null.
    */
   Track get(Track source);
}
