/*
 * Singleton widget created under a fixed name and numeric id, whose panel and view both come from
 * createEditor() as DetailEditor objects. Defaults come from the shared DetailEditorBase.DEFAULTS
 * list through initializeFromList. The editor is not read-only and reports core/detail_editor as
 * its location.
 */
package unnamed;

import com.drarovan.ramona.core.View;
import java.util.List;

public class DetailEditorWidget extends DetailEditorBase
{
    public static final DetailEditorWidget INSTANCE;

    private DetailEditorWidget()
    {
        super("automation_event_selection_properties_widget", 3034);
    }

    protected DetailEditorWidget(final String name, final int id)
    {
        super(name, id);
    }

    @Override

	public void initializeDefaults()
    {
        this.initializeFromList(DetailEditorBase.DEFAULTS);
    }

    @Override

	protected void initializeFromList(final List list)
    {
        super.initializeFromList(list);
    }

    @Override

	public void refresh()
    {
        super.refresh();
    }

    @Override
    public Class getEditorClass()
    {
        return DetailEditor.class;
    }

    /**
     * Each call builds a new editor, so createPanel and createView return separate objects.
     */
    protected DetailEditor createEditor()
    {
        return new DetailEditor();
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public String getLocation()
    {
        return "core/detail_editor";
    }

    @Override

	protected Panel createPanel()
    {
        return this.createEditor();
    }

    @Override

	protected View createView()
    {
        return this.createEditor();
    }

    static
    {
        // Runs once when the class loads, so INSTANCE is set before any outside code can read it.
        INSTANCE = new DetailEditorWidget();
    }
}
