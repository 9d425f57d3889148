package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class aM extends unnamed.SpecNode{public static final aM INSTANCE=new aM();}
