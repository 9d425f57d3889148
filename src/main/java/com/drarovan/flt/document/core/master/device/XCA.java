package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class XCA extends unnamed.SpecNode{public static final XCA INSTANCE=new XCA();}
