/*
 * Pass-through condition checks that return their argument unchanged.
 */
package unnamed;

public final class Invariants
{
	public static boolean check(boolean condition)
	{
		return condition;
	}
	
	public static boolean holds(boolean condition)
	{
		return condition;
	}
}
