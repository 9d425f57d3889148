package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class xms extends unnamed.SpecNode{public static final xms INSTANCE=new xms();}
