package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class V2e extends unnamed.SpecNode{public static final V2e INSTANCE=new V2e();}
