package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class gyD extends unnamed.SpecNode{public static final gyD INSTANCE=new gyD();}
