package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class sYo extends unnamed.SpecNode{public static final sYo INSTANCE=new sYo();}
