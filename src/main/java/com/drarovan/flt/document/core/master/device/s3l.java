package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class s3l extends unnamed.SpecNode{public static final s3l INSTANCE=new s3l();}
