package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class ixT extends unnamed.SpecNode{public static final ixT INSTANCE=new ixT();}
