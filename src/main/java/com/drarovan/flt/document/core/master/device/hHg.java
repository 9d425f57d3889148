package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class hHg extends unnamed.SpecNode{public static final hHg INSTANCE=new hHg();}
