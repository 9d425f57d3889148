package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Gv extends unnamed.SpecNode{public static final Gv INSTANCE=new Gv();}
