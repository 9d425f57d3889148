package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class qUv extends unnamed.SpecNode{public static final qUv INSTANCE=new qUv();}
