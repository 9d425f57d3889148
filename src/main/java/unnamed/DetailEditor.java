/*
 * Binding node that serves as both a panel and a view.
 */
package unnamed;

import com.drarovan.ramona.core.View;

public class DetailEditor extends BindingNode implements Panel, View
{
}
