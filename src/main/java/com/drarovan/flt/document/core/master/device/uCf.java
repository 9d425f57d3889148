package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class uCf extends unnamed.SpecNode{public static final uCf INSTANCE=new uCf();}
