package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Srk extends unnamed.SpecNode{public static final Srk INSTANCE=new Srk();}
