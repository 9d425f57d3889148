/*
 * Interface without any members.
 */
package unnamed;

public interface ObservableNodeKind {
}
