package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class Pdb extends unnamed.SpecNode{public static final Pdb INSTANCE=new Pdb();}
