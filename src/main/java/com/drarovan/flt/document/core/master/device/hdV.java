package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class hdV extends unnamed.SpecNode{public static final hdV INSTANCE=new hdV();}
