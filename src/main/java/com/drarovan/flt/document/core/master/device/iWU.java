package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class iWU extends unnamed.SpecNode{public static final iWU INSTANCE=new iWU();}
