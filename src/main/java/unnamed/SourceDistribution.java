/*
 * AppDistribution subtype that adds no members of its own.
 */
package unnamed;

public class SourceDistribution extends AppDistribution {
}
