package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class HPu extends unnamed.SpecNode{public static final HPu INSTANCE=new HPu();}
