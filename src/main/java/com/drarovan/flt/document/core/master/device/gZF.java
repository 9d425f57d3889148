package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class gZF extends unnamed.SpecNode{public static final gZF INSTANCE=new gZF();}
