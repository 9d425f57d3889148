package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class qwY extends unnamed.SpecNode{public static final qwY INSTANCE=new qwY();}
