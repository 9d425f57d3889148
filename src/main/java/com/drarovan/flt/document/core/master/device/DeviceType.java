/*
 * Type class with no members of its own, implementing TypeInterface.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.TypeInterface;

public class DeviceType implements TypeInterface
{
}
