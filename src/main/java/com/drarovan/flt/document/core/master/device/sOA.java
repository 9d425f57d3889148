package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class sOA extends unnamed.SpecNode{public static final sOA INSTANCE=new sOA();}
