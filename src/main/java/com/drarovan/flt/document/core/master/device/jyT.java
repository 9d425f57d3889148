package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class jyT extends unnamed.SpecNode{public static final jyT INSTANCE=new jyT();}
