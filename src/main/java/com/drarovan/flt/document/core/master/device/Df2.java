package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Df2 extends unnamed.SpecNode{public static final Df2 INSTANCE=new Df2();}
