package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class LcX extends unnamed.SpecNode{public static final LcX INSTANCE=new LcX();}
