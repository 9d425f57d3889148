/*
 * Enum with a single scale kind, LINEAR.
 */
package unnamed;

public enum ScaleType {
    LINEAR
}
