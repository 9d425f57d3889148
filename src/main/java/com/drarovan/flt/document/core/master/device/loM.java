package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class loM extends unnamed.SpecNode{public static final loM INSTANCE=new loM();}
