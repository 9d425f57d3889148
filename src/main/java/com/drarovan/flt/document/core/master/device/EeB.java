package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class EeB extends unnamed.SpecNode{public static final EeB INSTANCE=new EeB();}
