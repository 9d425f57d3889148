package unnamed;

import com.drarovan.ramona.core.BooleanValue;

// The computer keyboard as a note input: while active, its keys play notes.
public class ComputerKeyboard {
    public BooleanValue getActive() {
        return active;
    }

    private final BooleanValue active = new BooleanValue("computer_keyboard", false);
}
