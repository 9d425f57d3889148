package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class HGQ extends unnamed.SpecNode{public static final HGQ INSTANCE=new HGQ();}
