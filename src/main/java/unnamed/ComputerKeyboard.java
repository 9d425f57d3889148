/*
 * Exposes one boolean value named computer_keyboard, starting false, as an active flag.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

public class ComputerKeyboard {
    public BooleanValue getActive() {
        return active;
    }

    private final BooleanValue active = new BooleanValue("computer_keyboard", false);
}
