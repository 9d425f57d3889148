package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class VdT extends unnamed.SpecNode{public static final VdT INSTANCE=new VdT();}
