package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class nSE extends unnamed.SpecNode{public static final nSE INSTANCE=new nSE();}
