package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class lMj extends unnamed.SpecNode{public static final lMj INSTANCE=new lMj();}
