/*
 * Switch target holding a block label and the constant case values that branch to it.
 */
package unnamed;

import java.util.List;

final class LlvmSwitchTarget implements LlvmTerminator
{

    LlvmSwitchTarget(final String label, final List<LlvmConstant> caseValues)
    {
        this.label = label;
        // The list is kept as given.
        this.caseValues = caseValues;
    }

    String getLabel()
    {
        return this.label;
    }

    List<LlvmConstant> getCaseValues()
    {
        return this.caseValues;
    }

    private final String label;
    private final List<LlvmConstant> caseValues;

}
