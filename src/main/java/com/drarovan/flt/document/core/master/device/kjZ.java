package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class kjZ extends unnamed.SpecNode{public static final kjZ INSTANCE=new kjZ();}
