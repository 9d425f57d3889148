package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class EeK extends unnamed.SpecNode{public static final EeK INSTANCE=new EeK();}
