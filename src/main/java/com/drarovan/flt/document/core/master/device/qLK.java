package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class qLK extends unnamed.SpecNode{public static final qLK INSTANCE=new qLK();}
