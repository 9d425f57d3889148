package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Yuk extends unnamed.SpecNode{public static final Yuk INSTANCE=new Yuk();}
