/*
 * Event carrying one final double value, readable within the package.
 */
package unnamed;

public class UpdateEvent {

    final double value;

    public UpdateEvent(double value) {
        this.value = value;
    }
}
