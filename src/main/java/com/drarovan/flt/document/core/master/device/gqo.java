package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class gqo extends unnamed.SpecNode{public static final gqo INSTANCE=new gqo();}
