package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class zlj extends unnamed.SpecNode{public static final zlj INSTANCE=new zlj();}
