/*
 * Two display styles: normal, or the modulation style.
 */
package unnamed;

public enum DisplayStyle {
   NORMAL,
   MODULATION
}
