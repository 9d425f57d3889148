package unnamed;

// A model object that views bind to; it lives until disposed.
public abstract class BindingNode
{
	public void dispose()
	{
		disposed = true;
	}
	
	public boolean isDisposed()
	{
		return disposed;
	}
	
	private boolean disposed;
}
