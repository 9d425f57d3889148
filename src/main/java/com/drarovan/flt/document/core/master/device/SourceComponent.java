/*
 * Marker interface adding no members beyond CoreObject.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreObject;

public interface SourceComponent extends CoreObject
{
}
