package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class gqE extends unnamed.SpecNode{public static final gqE INSTANCE=new gqE();}
