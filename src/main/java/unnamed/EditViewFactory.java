/*
 * Builds a graph edit view at a position from a pointer event, an adjustment rectangle and a
 * controls height.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

public interface EditViewFactory
{
   GraphEditView createEditView( double x, double y, PointerEvent event, DoubleRectangle adjust, int controlsHeight );
}
