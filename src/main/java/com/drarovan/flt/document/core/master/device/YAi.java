package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class YAi extends unnamed.SpecNode{public static final YAi INSTANCE=new YAi();}
