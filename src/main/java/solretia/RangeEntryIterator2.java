/*
 * Iterator that turns RangeEntry objects into map entries whose keys are clipped to the parent
 * holder's range. It ends at the first entry whose upper bound is at or below the range's lower
 * bound, or when the source runs out.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class RangeEntryIterator2 extends AbstractIterator
{
	final RangeMapHolder holder;

	final Iterator iterator;

	RangeEntryIterator2(RangeMapHolder rangeMapHolder, Iterator iterator)
	{
		this.holder = rangeMapHolder;
		this.iterator = iterator;
	}

	@Override
	@CheckForNull
	protected Map.Entry computeNext()
	{
		if (iterator.hasNext())
		{
			RangeEntry rangeEntry = (RangeEntry)iterator.next();
			
			// stop once an entry ends at or before the lower bound of the range
			if (rangeEntry.getUpperBound().compareTo(holder.parent.range.lowerBound) <= 0)
			{
				return (Map.Entry)endOfData();
			}
			else
			{
				// intersection narrows the entry's key to the part inside the parent range; the
				// value passes through unchanged.
				return MapEntries.of(rangeEntry.getKey().intersection(holder.parent.range), rangeEntry.getValue());
			}
		}
		else
		{
			return (Map.Entry)endOfData();
		}
	}
}
