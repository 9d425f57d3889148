/*
 * Empty marker interface; DialogWidgetType implements it.
 */
package unnamed;

public interface EventSource {
}
