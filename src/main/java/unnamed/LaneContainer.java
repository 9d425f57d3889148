package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Holds the lanes of a view.
public class LaneContainer
{
   public void addLane( WidgetNodeBase lane ) {
      lanes.add( lane );
   }

   public List getLanes() {
      return Collections.unmodifiableList( lanes );
   }

   private final List lanes = new ArrayList();
}
