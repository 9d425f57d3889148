package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Wdv extends unnamed.SpecNode{public static final Wdv INSTANCE=new Wdv();}
