package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class mzk extends unnamed.SpecNode{public static final mzk INSTANCE=new mzk();}
