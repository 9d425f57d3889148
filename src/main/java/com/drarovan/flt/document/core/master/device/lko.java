package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class lko extends unnamed.SpecNode{public static final lko INSTANCE=new lko();}
