package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class xEA extends unnamed.SpecNode{public static final xEA INSTANCE=new xEA();}
