package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class OtE extends unnamed.SpecNode{public static final OtE INSTANCE=new OtE();}
