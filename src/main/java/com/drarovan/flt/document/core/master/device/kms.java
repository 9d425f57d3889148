package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class kms extends unnamed.SpecNode{public static final kms INSTANCE=new kms();}
