package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class wIK extends unnamed.SpecNode{public static final wIK INSTANCE=new wIK();}
