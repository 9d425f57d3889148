package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Ej2 extends unnamed.SpecNode{public static final Ej2 INSTANCE=new Ej2();}
