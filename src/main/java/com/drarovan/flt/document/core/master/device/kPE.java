package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class kPE extends unnamed.SpecNode{public static final kPE INSTANCE=new kPE();}
