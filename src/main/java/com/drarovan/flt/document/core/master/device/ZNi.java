package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class ZNi extends unnamed.SpecNode{public static final ZNi INSTANCE=new ZNi();}
