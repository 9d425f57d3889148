package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class ZOs extends unnamed.SpecNode{public static final ZOs INSTANCE=new ZOs();}
