package unnamed;

// Told of each view scope when it is created.
public interface EntryVisitor
{
	void visit(ViewEntry entry);
}
