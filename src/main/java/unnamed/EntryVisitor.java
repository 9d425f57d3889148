/*
 * Visitor that receives one ViewEntry per visit call.
 */
package unnamed;

public interface EntryVisitor
{
  void visit(ViewEntry entry);
}
