package unnamed;

import com.drarovan.ramona.core.View;

// The detail editor: the panel that edits the properties of the selected automation events.
public class DetailEditor extends BindingNode implements Panel, View
{
}
