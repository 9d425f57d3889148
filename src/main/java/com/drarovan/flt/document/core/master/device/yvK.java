package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class yvK extends unnamed.SpecNode{public static final yvK INSTANCE=new yvK();}
