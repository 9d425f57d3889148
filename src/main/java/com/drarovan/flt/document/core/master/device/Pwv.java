package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Pwv extends unnamed.SpecNode{public static final Pwv INSTANCE=new Pwv();}
