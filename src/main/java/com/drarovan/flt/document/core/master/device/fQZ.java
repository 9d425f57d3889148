package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class fQZ extends unnamed.SpecNode{public static final fQZ INSTANCE=new fQZ();}
