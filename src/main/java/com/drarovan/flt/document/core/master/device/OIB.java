package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class OIB extends unnamed.SpecNode{public static final OIB INSTANCE=new OIB();}
