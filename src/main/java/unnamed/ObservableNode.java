package unnamed;

// A model node whose changes can be listened to.
public interface ObservableNode {
}
