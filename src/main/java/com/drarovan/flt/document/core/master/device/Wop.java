package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Wop extends unnamed.SpecNode{public static final Wop INSTANCE=new Wop();}
