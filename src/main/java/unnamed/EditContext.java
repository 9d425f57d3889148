package unnamed;

// What the edit views of a lane share: the element being edited.
public class EditContext
{
   public int getElementIndex() {
      return elementIndex;
   }

   public void setElementIndex( int elementIndex ) {
      this.elementIndex = elementIndex;
   }

   private int elementIndex = -1;
}
