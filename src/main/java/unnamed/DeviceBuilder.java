package unnamed;

// The device node of a preset being converted, and where its next modulator goes on the grid.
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
