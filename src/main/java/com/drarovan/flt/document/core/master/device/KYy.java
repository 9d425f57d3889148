package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class KYy extends unnamed.SpecNode{public static final KYy INSTANCE=new KYy();}
