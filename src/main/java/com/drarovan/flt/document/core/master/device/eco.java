package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class eco extends unnamed.SpecNode{public static final eco INSTANCE=new eco();}
