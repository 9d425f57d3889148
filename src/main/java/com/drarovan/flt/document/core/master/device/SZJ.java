package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class SZJ extends unnamed.SpecNode{public static final SZJ INSTANCE=new SZJ();}
