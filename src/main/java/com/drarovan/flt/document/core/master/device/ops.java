package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class ops extends unnamed.SpecNode{public static final ops INSTANCE=new ops();}
