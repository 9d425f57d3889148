package unnamed;

import com.drarovan.ramona.core.View;

import java.util.ArrayList;
import java.util.List;

// The type of a detail editor, set up in its module's passes; it creates the editor's panel and view.
public abstract class DetailEditorBase extends ModulePart
{
	// The default values all detail editor types start from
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
	
	// Creates an editor of this type once the type is set up
	public View create()
	{
		assert Invariants.check(getStage() == Stage.COMPLETE);
		return createView();
	}
	
	private final String name;
	private final int id;
}
