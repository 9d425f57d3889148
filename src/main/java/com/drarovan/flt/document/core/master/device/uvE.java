package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class uvE extends unnamed.SpecNode{public static final uvE INSTANCE=new uvE();}
