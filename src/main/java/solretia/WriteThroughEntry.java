/*
 * A Map.Entry whose setValue also writes into the SegmentedConcurrentMap it came from, keeping the
 * entry and the map in step.
 */
package solretia;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class WriteThroughEntry
  extends EntryBase
{
  final SegmentedConcurrentMap map;
  final Object key;
  Object value;
  
  WriteThroughEntry(SegmentedConcurrentMap paramSegmentedConcurrentMap, Object paramObject1, Object paramObject2)
  {
    map = paramSegmentedConcurrentMap;
    key = paramObject1;
    value = paramObject2;
  }
  
  @Override
  public Object getKey()
  {
    return key;
  }
  
  @Override
  public Object getValue()
  {
    return value;
  }
  
  @Override
  public boolean equals(@CheckForNull Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof Map.Entry))
    {
      Map.Entry localEntry = (Map.Entry)paramObject;
      // Follows the Map.Entry contract, comparing key and value with any entry type; a null key or
      // value here throws NullPointerException.
      bool = (key.equals(localEntry.getKey())) && (value.equals(localEntry.getValue()));
    }
    return bool;
  }
  
  @Override
  public int hashCode()
  {
    return key.hashCode() ^ value.hashCode();
  }
  
  @Override
  public Object setValue(Object paramObject)
  {
    // write through to the backing map before updating the local copy
    Object localObject = map.put(key, paramObject);
    // Set only after map.put returns, so a put that throws leaves this entry unchanged; the caller
    // receives whatever map.put returned.
    value = paramObject;
    return localObject;
  }
}
