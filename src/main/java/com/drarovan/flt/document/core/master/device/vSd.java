package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class vSd extends unnamed.SpecNode{public static final vSd INSTANCE=new vSd();}
