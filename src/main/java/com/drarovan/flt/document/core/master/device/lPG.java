package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class lPG extends unnamed.SpecNode{public static final lPG INSTANCE=new lPG();}
