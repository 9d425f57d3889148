package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class xiK extends unnamed.SpecNode{public static final xiK INSTANCE=new xiK();}
