package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class ryJ extends unnamed.SpecNode{public static final ryJ INSTANCE=new ryJ();}
