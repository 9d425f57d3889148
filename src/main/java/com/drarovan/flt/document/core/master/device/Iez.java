package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Iez extends unnamed.SpecNode{public static final Iez INSTANCE=new Iez();}
