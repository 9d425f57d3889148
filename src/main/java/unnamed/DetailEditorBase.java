/*
 * Abstract module part describing a named, numbered detail editor; subclasses supply the editor
 * class, location, read-only flag, panel and view.
 */
package unnamed;

import com.drarovan.ramona.core.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DetailEditorBase extends ModulePart
{
	/**
	 * Static, so it is shared by every subclass.
	 */
	static final List DEFAULTS = new ArrayList();
	
	protected DetailEditorBase(final String name, final int id)
	{
		this.name = name;
		this.id = id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public int getId()
	{
		return id;
	}
	
	protected void initializeFromList(final List list)
	{
		addDefaultValues();
	}
	
	public abstract Class getEditorClass();
	
	public abstract boolean isReadOnly();
	
	public abstract String getLocation();
	
	protected abstract Panel createPanel();
	
	protected abstract View createView();
	
	public View create()
	{
		// A view may only be created once the stage is COMPLETE; this check runs only when
		// assertions are enabled.
		assert Invariants.check(getStage() == Stage.COMPLETE);
		return createView();
	}
	
	private final String name;
	private final int id;
}
