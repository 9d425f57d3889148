/*
 * Mutable build state: a serial node plus column and modulator counters that start at zero.
 */
package unnamed;

public final class DeviceBuilder
{
  DeviceBuilder (final SerialObject node)
  {
    this.node = node;
  }

  final SerialObject node;
  int column;
  int modulatorCount;
}
