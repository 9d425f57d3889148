package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class eu extends unnamed.SpecNode{public static final eu INSTANCE=new eu();}
