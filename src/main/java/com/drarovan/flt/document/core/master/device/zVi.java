package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class zVi extends unnamed.SpecNode{public static final zVi INSTANCE=new zVi();}
