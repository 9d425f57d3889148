package com.drarovan.flt.document.core.master.device;

import unnamed.TypeInterface;

// The type of a device that a node refers to.
public class DeviceType implements TypeInterface
{
}
