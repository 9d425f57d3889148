package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Ndu extends unnamed.SpecNode{public static final Ndu INSTANCE=new Ndu();}
