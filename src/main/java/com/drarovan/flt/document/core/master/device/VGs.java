package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class VGs extends unnamed.SpecNode{public static final VGs INSTANCE=new VGs();}
