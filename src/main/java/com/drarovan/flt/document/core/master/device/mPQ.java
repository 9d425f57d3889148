package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class mPQ extends unnamed.SpecNode{public static final mPQ INSTANCE=new mPQ();}
