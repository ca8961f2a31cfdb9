/*
 * Lookup of ChildNode elements, either the root or one found by a string key.
 */
package solretia;

public interface ElementLookup
{
	ChildNode getRoot();

	ChildNode getChild(String key);
}
