/*
 * Single spec node named "file_info" with id 0 whose class type is FileInfo.
 */
package unnamed;

public class FileInfoKind extends SpecNode {
   public static final FileInfoKind instance = new FileInfoKind();

   private FileInfoKind() {
      super( "file_info", 0 );
   }

   @Override
   public Class getClassType() {
      return FileInfo.class;
   }
}
