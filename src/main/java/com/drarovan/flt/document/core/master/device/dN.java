package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class dN extends unnamed.SpecNode{public static final dN INSTANCE=new dN();}
