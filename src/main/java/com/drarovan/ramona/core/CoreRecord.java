/*
 * Marker interface adding nothing beyond CoreObject.
 */
package com.drarovan.ramona.core;

public interface CoreRecord extends CoreObject
{
}
