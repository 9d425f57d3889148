package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class zLH extends unnamed.SpecNode{public static final zLH INSTANCE=new zLH();}
