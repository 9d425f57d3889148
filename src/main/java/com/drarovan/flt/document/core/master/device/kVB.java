package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class kVB extends unnamed.SpecNode{public static final kVB INSTANCE=new kVB();}
