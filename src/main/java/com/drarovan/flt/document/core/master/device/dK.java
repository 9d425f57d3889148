package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class dK extends unnamed.SpecNode{public static final dK INSTANCE=new dK();}
