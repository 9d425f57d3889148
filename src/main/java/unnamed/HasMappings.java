/*
 * Declares a subtype of ParameterHolder that adds no members of its own.
 */
package unnamed;

public interface HasMappings extends ParameterHolder
{

}
