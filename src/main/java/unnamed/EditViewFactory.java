package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

// Creates the view that edits what is under the pointer.
public interface EditViewFactory
{
   GraphEditView createEditView( double x, double y, PointerEvent event, DoubleRectangle adjust, int controlsHeight );
}
