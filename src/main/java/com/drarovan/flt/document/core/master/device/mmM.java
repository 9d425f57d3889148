package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class mmM extends unnamed.SpecNode{public static final mmM INSTANCE=new mmM();}
