package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class wDh extends unnamed.SpecNode{public static final wDh INSTANCE=new wDh();}
