/*
 * Empty marker interface with no members for implementers.
 */
package com.drarovan.ramona.core;

public interface StateNode
{
}
