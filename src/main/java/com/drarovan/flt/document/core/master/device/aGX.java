package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class aGX extends unnamed.SpecNode{public static final aGX INSTANCE=new aGX();}
