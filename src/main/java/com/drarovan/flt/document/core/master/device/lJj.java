package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class lJj extends unnamed.SpecNode{public static final lJj INSTANCE=new lJj();}
