package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class OC extends unnamed.SpecNode{public static final OC INSTANCE=new OC();}
