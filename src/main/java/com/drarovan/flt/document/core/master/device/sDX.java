package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class sDX extends unnamed.SpecNode{public static final sDX INSTANCE=new sDX();}
