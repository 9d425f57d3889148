package unnamed;

// A lane that a lane container holds.
public interface LaneMember
{
   int getElementCount();
}
