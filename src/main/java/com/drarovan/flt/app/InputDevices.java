/*
 * Holds the computer keyboard input device, which is created along with this object.
 */
package com.drarovan.flt.app;

import unnamed.ComputerKeyboard;

public class InputDevices {
    public ComputerKeyboard getComputerKeyboard() {
        return computerKeyboard;
    }

    private final ComputerKeyboard computerKeyboard = new ComputerKeyboard();
}
