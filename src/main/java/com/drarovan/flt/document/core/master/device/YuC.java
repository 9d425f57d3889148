package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class YuC extends unnamed.SpecNode{public static final YuC INSTANCE=new YuC();}
