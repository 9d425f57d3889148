package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class mpb extends unnamed.SpecNode{public static final mpb INSTANCE=new mpb();}
