/*
 * Mutable edit state holding one element index, which is -1 until setElementIndex is called.
 */
package unnamed;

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
