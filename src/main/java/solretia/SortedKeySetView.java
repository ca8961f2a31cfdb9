/*
 * SortedSet view of a SortedMapView's keys, where range views, first and last are all answered by
 * the backing map. The range methods cast each sub-map's keySet to SortedSet, so they rely on
 * those key sets being sorted sets.
 */
package solretia;


import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedKeySetView extends ForwardingSetBase implements SortedSet 
{
	final SortedMapView backingMap;

	SortedKeySetView(SortedMapView backingMap) 
	{
		super(backingMap);
		this.backingMap = backingMap;
	}

	@Override
	@CheckForNull public Comparator comparator() 
	{
		// The ordering comes from the underlying sortedMap. Under the SortedSet contract, a null
		// result means natural ordering.
		return backingMap.sortedMap().comparator();
	}

	@Override
	public SortedSet subSet(@ParametricNullness Object fromElement, @ParametricNullness Object toElement) 
	{
		return (SortedSet) backingMap.subMap(fromElement, toElement).keySet();
	}

	@Override
	public SortedSet headSet(@ParametricNullness Object toElement) 
	{
		return (SortedSet) backingMap.headMap(toElement).keySet();
	}

	@Override
	public SortedSet tailSet(@ParametricNullness Object fromElement) 
	{
		return (SortedSet) backingMap.tailMap(fromElement).keySet();
	}

	@Override
	@ParametricNullness
	public Object first() 
	{
		return backingMap.firstKey();
	}

	@Override
	@ParametricNullness
	public Object last() 
	{
		return backingMap.lastKey();
	}
}
