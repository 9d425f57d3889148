package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class BJK extends unnamed.SpecNode{public static final BJK INSTANCE=new BJK();}
