package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class SnH extends unnamed.SpecNode{public static final SnH INSTANCE=new SnH();}
