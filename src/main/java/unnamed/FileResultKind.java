/*
 * Single spec node named "file_result" with id 0 whose class type is FileResult.
 */
package unnamed;

public class FileResultKind extends SpecNode {
   public static final FileResultKind instance = new FileResultKind();

   private FileResultKind() {
      super( "file_result", 0 );
   }

   @Override
   public Class getClassType() {
      return FileResult.class;
   }
}
