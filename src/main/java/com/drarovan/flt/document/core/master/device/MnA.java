package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class MnA extends unnamed.SpecNode{public static final MnA INSTANCE=new MnA();}
