package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class crp extends unnamed.SpecNode{public static final crp INSTANCE=new crp();}
