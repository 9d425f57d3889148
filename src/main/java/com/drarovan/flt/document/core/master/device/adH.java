package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class adH extends unnamed.SpecNode{public static final adH INSTANCE=new adH();}
