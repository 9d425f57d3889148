/*
 * Controller built through create(), which runs build() and then activate() before handing it out.
 * Its attach and detach hooks mirror each other: after the superclass attach runs, an attach
 * registers the controller's own attachTo or attachFrom listener with a Hub found through find(),
 * and a detach removes that listener before the superclass detach runs. Events are ignored, and a
 * level reset sets both level and offset to zero.
 */
package unnamed;

public class BindingController extends BaseController implements EventHandler, Lifecycle
{
    public static BindingController create()
    {
        final BindingController controller = new BindingController();
        controller.build();
        controller.activate();
        // Checked only when assertions are enabled; the model must already be valid once
        // activation has run.
        assert Assert.isValid(controller.getModel());
        return controller;
    }

    protected BindingController()
    {
    }

    @Override
    public void onEvent(final Event event)
    {
    }

    @Override
    public void resetLevels(final Event event)
    {
        this.setLevel(0.0);
        this.setOffset(0.0);
    }

    @Override
    public void onDetachFrom(final ValueListener listener)
    {
        final Hub hub = this.find(Hub.class);
        // With no Hub found, nothing is added or removed, but the superclass hook still runs.
        if (hub != null)
        {
            hub.listeners().remove(this.attachFrom);
        }
        super.onDetachFrom(listener);
    }

    @Override
    public void onAttachTo(final ValueListener listener)
    {
        super.onAttachTo(listener);
        final Hub hub = this.find(Hub.class);
        if (hub != null)
        {
            // The entry added is the controller's attachTo field, not the listener argument, so
            // detach must remove that same field.
            hub.listeners().add(this.attachTo);
        }
    }

    @Override
    public void onDetachTo(final ValueListener listener)
    {
        final Hub hub = this.find(Hub.class);
        if (hub != null)
        {
            hub.listeners().remove(this.attachTo);
        }
        super.onDetachTo(listener);
    }

    @Override
    public void onAttachFrom(final ValueListener listener)
    {
        super.onAttachFrom(listener);
        final Hub hub = this.find(Hub.class);
        if (hub != null)
        {
            hub.listeners().add(this.attachFrom);
        }
    }
}
