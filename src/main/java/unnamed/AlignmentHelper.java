/*
 * Turns an Alignment into anchor fractions on a BindingNode. Each axis is looked up by its own
 * switch and written with setAlignX and setAlignY, and the node is then passed to
 * AlignmentWrapper.wrap, whose result is returned.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

public abstract class AlignmentHelper extends ViewRegistry
{
    // Maps the alignment to anchor fractions: 0 at the start, 0.5 centered, 1 at the end
    BindingNode applyAlignment(Alignment alignment, BindingNode node)
    {
        // Both start at 0, so an enum constant with no case leaves that axis at the start.
        float horizontal = 0.0F;
        float vertical = 0.0F;

        switch (alignment.getHorizontal())
        {
            case LEFT:
                horizontal = 0.0F;
                break;
            case CENTER:
                horizontal = 0.5F;
                break;
            case RIGHT:
                horizontal = 1.0F;
        }

        switch (alignment.getVertical())
        {
            case TOP:
                vertical = 0.0F;
                break;
            case CENTER:
                vertical = 0.5F;
                break;
            case BOTTOM:
                vertical = 1.0F;
        }

        node.setAlignX(horizontal);
        node.setAlignY(vertical);

        return AlignmentWrapper.wrap(node, true, true);
    }
}
