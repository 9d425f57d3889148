package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class EFI extends unnamed.SpecNode{public static final EFI INSTANCE=new EFI();}
