package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class BzL extends unnamed.SpecNode{public static final BzL INSTANCE=new BzL();}
