package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class xcj extends unnamed.SpecNode{public static final xcj INSTANCE=new xcj();}
