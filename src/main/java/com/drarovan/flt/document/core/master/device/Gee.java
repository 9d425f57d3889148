package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Gee extends unnamed.SpecNode{public static final Gee INSTANCE=new Gee();}
