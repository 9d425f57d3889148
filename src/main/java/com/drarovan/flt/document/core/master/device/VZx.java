package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class VZx extends unnamed.SpecNode{public static final VZx INSTANCE=new VZx();}
