package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class o3 extends unnamed.SpecNode{public static final o3 INSTANCE=new o3();}
