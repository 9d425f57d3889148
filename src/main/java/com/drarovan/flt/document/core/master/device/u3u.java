package com.drarovan.flt.document.core.master.device;
// Placeholder: a float_core descriptor not in this source.
public class u3u extends unnamed.SpecNode{public static final u3u INSTANCE=new u3u();}
