package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class fHC extends unnamed.SpecNode{public static final fHC INSTANCE=new fHC();}
