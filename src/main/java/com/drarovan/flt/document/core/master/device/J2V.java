package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class J2V extends unnamed.SpecNode{public static final J2V INSTANCE=new J2V();}
