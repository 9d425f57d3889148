package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class i2o extends unnamed.SpecNode{public static final i2o INSTANCE=new i2o();}
