package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class AyG extends unnamed.SpecNode{public static final AyG INSTANCE=new AyG();}
