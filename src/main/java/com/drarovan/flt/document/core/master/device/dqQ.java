package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class dqQ extends unnamed.SpecNode{public static final dqQ INSTANCE=new dqQ();}
