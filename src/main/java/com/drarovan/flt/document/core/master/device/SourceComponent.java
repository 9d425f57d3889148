package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreObject;

// The source component of a record.
public interface SourceComponent extends CoreObject
{
}
