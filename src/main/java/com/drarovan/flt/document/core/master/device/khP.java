package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class khP extends unnamed.SpecNode{public static final khP INSTANCE=new khP();}
