package com.drarovan.ramona.core;

// A view a widget type creates.
public interface View {
}
