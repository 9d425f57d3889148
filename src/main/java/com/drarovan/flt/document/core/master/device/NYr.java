package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class NYr extends unnamed.SpecNode{public static final NYr INSTANCE=new NYr();}
