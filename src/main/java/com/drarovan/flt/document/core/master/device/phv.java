package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class phv extends unnamed.SpecNode{public static final phv INSTANCE=new phv();}
