package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class xxE extends unnamed.SpecNode{public static final xxE INSTANCE=new xxE();}
