/*
 * Builds an EntryMap of String keys and values by changing its instance field, which starts as the
 * shared default. Every mutator calls copyOnWrite before it changes instance, while readers such
 * as getCount, hasKey and getValue read the current instance's map directly. Readers only get the
 * map through a read-only view.
 */
package solretia;

import java.util.Collections;
import java.util.Map;

public final class EntryMapBuilder extends AbstractBuilder<EntryMap, EntryMapBuilder> implements
    ConfigStore3 {
  /**
   * Starts from EntryMap.DEFAULT_INSTANCE, so every mutator below calls copyOnWrite before it
   * changes instance.
   */
  EntryMapBuilder() {
    super(EntryMap.DEFAULT_INSTANCE);
  }

  @Override
  public boolean isActive() {
    return instance.isActive();
  }

  @Override
  public AccessExpression getState() {
    return instance.getState();
  }

  public EntryMapBuilder putEntryBytes(AccessExpression value) {
    copyOnWrite();
    EntryMap.access$4200(instance, value);
    return this;
  }

  /**
   * Builds the given builder first and then stores the result through the same access$4200 call
   * that putEntryBytes uses.
   */
  public EntryMapBuilder mergeEntries(AccessExpressionBuilder value) {
    copyOnWrite();
    EntryMap.access$4200(instance, value.build());
    return this;
  }

  public EntryMapBuilder putEntryBytesKey(AccessExpression key) {
    copyOnWrite();
    EntryMap.access$4400(instance, key);
    return this;
  }

  public EntryMapBuilder clearFields() {
    copyOnWrite();
    EntryMap.access$4100(instance);
    return this;
  }

  @Override
  public int getCount() {
    return ((EntryMap) instance).getAllValues().size();
  }

  @Override
  public boolean hasKey(String key) {
    // getClass() is called only so that a null key throws NullPointerException before the lookup.
    key.getClass();
    return ((EntryMap) instance).getAllValues().containsKey(key);
  }

  public EntryMapBuilder clearEntries() {
    copyOnWrite();
    ((EntryMap) instance).getMutableValues().clear();
    return this;
  }

  public EntryMapBuilder removeEntry(String key) {
    key.getClass();
    copyOnWrite();
    ((EntryMap) instance).getMutableValues().remove(key);
    return this;
  }

  @Override
  @Deprecated
  public Map<String, String> getRawValues() {
    // Returns the same read-only view as getAllValues.
    return getAllValues();
  }

  @Override
  public Map<String, String> getAllValues() {
    // The map is wrapped so that callers cannot change the entries through it; changes must go
    // through the mutators.
    return Collections.unmodifiableMap(((EntryMap) instance).getAllValues());
  }

  @Override
  public String getValueOrDefault(String key, String defaultValue) {
    key.getClass();
    Map<String, String> map = ((EntryMap) instance).getAllValues();
    // containsKey is checked first, so the default is returned only when the key is absent and not
    // just because get gave null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  @Override
  public String getValue(String key) {
    key.getClass();
    Map<String, String> map = ((EntryMap) instance).getAllValues();
    // A missing key throws IllegalArgumentException instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public EntryMapBuilder putEntry(String key, String value) {
    // Key and value are both null-checked before copyOnWrite, so a rejected call leaves instance
    // as it was.
    key.getClass();
    value.getClass();
    copyOnWrite();
    ((EntryMap) instance).getMutableValues().put(key, value);
    return this;
  }

  public EntryMapBuilder putAllEntries(Map<String, String> values) {
    // Copies every entry of values into the map, and keys that are already present get
    // overwritten, as Map.putAll does.
    copyOnWrite();
    ((EntryMap) instance).getMutableValues().putAll(values);
    return this;
  }
}
