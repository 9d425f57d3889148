package unnamed;

import com.drarovan.ramona.core.CopyableTarget;

// Where views draw the model objects they show.
public interface DrawTarget {
  void draw(CopyableTarget object);
}
