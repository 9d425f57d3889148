package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Kgc extends unnamed.SpecNode{public static final Kgc INSTANCE=new Kgc();}
