/*
 * Singleton comparator that orders objects by their own compareTo method, so a first argument that
 * is not Comparable throws ClassCastException.
 */
package solretia;

import java.util.Comparator;

public enum NaturalOrder3 implements Comparator<Object>
{
	INSTANCE;

	@Override
	public int compare(Object o1, Object o2)
	{
		return ((Comparable) o1).compareTo(o2);
	}
}
