package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class HbF extends unnamed.SpecNode{public static final HbF INSTANCE=new HbF();}
