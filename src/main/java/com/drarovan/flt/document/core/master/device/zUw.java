package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class zUw extends unnamed.SpecNode{public static final zUw INSTANCE=new zUw();}
