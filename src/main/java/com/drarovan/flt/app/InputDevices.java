package com.drarovan.flt.app;

import unnamed.ComputerKeyboard;

/// The devices that play notes into the program.
public class InputDevices {
    public ComputerKeyboard getComputerKeyboard() {
        return computerKeyboard;
    }

    private final ComputerKeyboard computerKeyboard = new ComputerKeyboard();
}
