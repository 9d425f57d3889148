package unnamed;

// The kind of a track lane.
public final class TrackLaneKind
   extends WidgetNodeKind implements ViewComponentKind, VisualNodeKind, ObservableNodeKind, ValueNodeKind
{
   public static final TrackLaneKind instance = new TrackLaneKind();

   private TrackLaneKind() {
   }
}
