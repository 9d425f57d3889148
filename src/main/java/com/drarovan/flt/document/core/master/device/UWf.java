package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class UWf extends unnamed.SpecNode{public static final UWf INSTANCE=new UWf();}
