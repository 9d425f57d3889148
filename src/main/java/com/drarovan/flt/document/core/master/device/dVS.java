package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class dVS extends unnamed.SpecNode{public static final dVS INSTANCE=new dVS();}
