/*
 * Singleton widget node kind; the private constructor leaves instance as the only object.
 */
package unnamed;

public final class TrackLaneKind
   extends WidgetNodeKind implements ViewComponentKind, VisualNodeKind, ObservableNodeKind, ValueNodeKind
{
   public static final TrackLaneKind instance = new TrackLaneKind();

   private TrackLaneKind() {
   }
}
