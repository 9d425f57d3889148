package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class odf extends unnamed.SpecNode{public static final odf INSTANCE=new odf();}
