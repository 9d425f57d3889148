package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class WHd extends unnamed.SpecNode{public static final WHd INSTANCE=new WHd();}
