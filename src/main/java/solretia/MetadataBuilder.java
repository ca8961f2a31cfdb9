/*
 * Mutable builder over a MetadataMessage held in the inherited instance field, seeded from
 * MetadataMessage.DEFAULT_INSTANCE. Getters read straight from instance. Every mutator calls
 * copyOnWrite before changing instance and returns this, so calls can be chained. String fields
 * have paired String and ByteString setters and getters. The String-to-Long entries map is read
 * through getEntries and changed through getMutableEntries. Every method taking a key calls
 * key.getClass() first, so a null key throws a NullPointerException before any copy or lookup.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.Map;

public final class MetadataBuilder extends
        AbstractBuilder<MetadataMessage, MetadataBuilder> implements MetadataOrBuilder {
    MetadataBuilder() {
        super(MetadataMessage.DEFAULT_INSTANCE);
    }


    @Override
    public String getTitle() {
        return instance.getTitle();
    }

    @Override
    public ByteString
        getTitleBytes() {
        return instance.getTitleBytes();
    }

    public MetadataBuilder setTitle(
            String value) {
        // copyOnWrite comes before the write, the order every mutator here follows. The cast is
        // needed because the setters are not on instance's declared type, while the getters are.
        copyOnWrite();
        ((MetadataMessage) instance).setTitle(value);
        return this;
    }

    public MetadataBuilder clearTitle() {
        copyOnWrite();
        ((MetadataMessage) instance).clearTitle();
        return this;
    }

    public MetadataBuilder setTitleBytes(
            ByteString value) {
        // Takes the title in its raw ByteString form instead of as a String.
        copyOnWrite();
        ((MetadataMessage) instance).setTitleBytes(value);
        return this;
    }

    @Override
    public String getAuthor() {
        return instance.getAuthor();
    }

    @Override
    public ByteString
        getAuthorBytes() {
        return instance.getAuthorBytes();
    }

    public MetadataBuilder setAuthor(
            String value) {
        copyOnWrite();
        ((MetadataMessage) instance).setAuthor(value);
        return this;
    }

    public MetadataBuilder clearAuthor() {
        copyOnWrite();
        ((MetadataMessage) instance).clearAuthor();
        return this;
    }

    public MetadataBuilder setAuthorBytes(
            ByteString value) {
        copyOnWrite();
        ((MetadataMessage) instance).setAuthorBytes(value);
        return this;
    }

    @Override
    public long getCreatedAt() {
        return instance.getCreatedAt();
    }

    public MetadataBuilder setCreatedAt(long value) {
        copyOnWrite();
        ((MetadataMessage) instance).setCreatedAt(value);
        return this;
    }

    public MetadataBuilder clearCreatedAt() {
        copyOnWrite();
        ((MetadataMessage) instance).clearCreatedAt();
        return this;
    }

    @Override
    public long getUpdatedAt() {
        return instance.getUpdatedAt();
    }

    public MetadataBuilder setUpdatedAt(long value) {
        copyOnWrite();
        ((MetadataMessage) instance).setUpdatedAt(value);
        return this;
    }

    public MetadataBuilder clearUpdatedAt() {
        copyOnWrite();
        ((MetadataMessage) instance).clearUpdatedAt();
        return this;
    }

    @Override
    public long getSize() {
        return instance.getSize();
    }

    public MetadataBuilder setSize(long value) {
        copyOnWrite();
        ((MetadataMessage) instance).setSize(value);
        return this;
    }

    public MetadataBuilder clearSize() {
        copyOnWrite();
        ((MetadataMessage) instance).clearSize();
        return this;
    }

    @Override
    public String getDescription() {
        return instance.getDescription();
    }

    @Override
    public ByteString
        getDescriptionBytes() {
        return instance.getDescriptionBytes();
    }

    public MetadataBuilder setDescription(
            String value) {
        copyOnWrite();
        ((MetadataMessage) instance).setDescription(value);
        return this;
    }

    public MetadataBuilder clearDescription() {
        copyOnWrite();
        ((MetadataMessage) instance).clearDescription();
        return this;
    }

    public MetadataBuilder setDescriptionBytes(
            ByteString value) {
        copyOnWrite();
        ((MetadataMessage) instance).setDescriptionBytes(value);
        return this;
    }

    @Override
    public String getLocation() {
        return instance.getLocation();
    }

    @Override
    public ByteString
        getLocationBytes() {
        return instance.getLocationBytes();
    }

    public MetadataBuilder setLocation(
            String value) {
        copyOnWrite();
        ((MetadataMessage) instance).setLocation(value);
        return this;
    }

    public MetadataBuilder clearLocation() {
        copyOnWrite();
        ((MetadataMessage) instance).clearLocation();
        return this;
    }

    public MetadataBuilder setLocationBytes(
            ByteString value) {
        copyOnWrite();
        ((MetadataMessage) instance).setLocationBytes(value);
        return this;
    }

    @Override
    public String getKey() {
        return instance.getKey();
    }

    @Override
    public ByteString
        getKeyBytes() {
        return instance.getKeyBytes();
    }

    public MetadataBuilder setKey(
            String value) {
        copyOnWrite();
        ((MetadataMessage) instance).setKey(value);
        return this;
    }

    public MetadataBuilder clearKey() {
        copyOnWrite();
        ((MetadataMessage) instance).clearKey();
        return this;
    }

    public MetadataBuilder setKeyBytes(
            ByteString value) {
        copyOnWrite();
        ((MetadataMessage) instance).setKeyBytes(value);
        return this;
    }

    @Override
    public int getCount() {
        // Counts the map's entries, for example 2 after putEntry("a", 1) and putEntry("b", 2); no
        // copyOnWrite is needed since this only reads.
        return ((MetadataMessage) instance).getEntries().size();
    }

    @Override
    public boolean hasEntry(
            String key) {
        // Forces a NullPointerException on a null key before the lookup.
        key.getClass();
        return ((MetadataMessage) instance).getEntries().containsKey(key);
    }

    public MetadataBuilder clearEntries() {
        // Empties the mutable map after the copy; scalar and string fields are left as they are.
        copyOnWrite();
        ((MetadataMessage) instance).getMutableEntries().clear();
        return this;
    }

    public MetadataBuilder removeEntry(String key) {
        // The null check runs before copyOnWrite, so a null key leaves the builder untouched.
        key.getClass();
        copyOnWrite();
        (((MetadataMessage) instance).getMutableEntries()).remove(key);
        return this;
    }

    @Deprecated @Override
    public Map<String, Long> getEntriesLegacy() {
        // Same read-only view as getEntries.
        return getEntries();
    }

    @Override
    public Map<String, Long> getEntries() {
        // Read-only wrapper: put or remove on the returned map throws
        // UnsupportedOperationException, so changes go through putEntry or removeEntry.
        return Collections.unmodifiableMap(
                (((MetadataMessage) instance).getEntries()));
    }

    @Override
    public long getEntryOrDefault(
            String key,
            long defaultValue) {
        key.getClass();
        Map<String, Long> map = (((MetadataMessage) instance).getEntries());
        // containsKey picks the branch and get then supplies the value, unboxed to long. With
        // entries {a=5}, key "a" gives 5 and key "b" gives defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public long getEntry(
            String key) {
        key.getClass();
        Map<String, Long> map = (((MetadataMessage) instance).getEntries());
        if (!map.containsKey(key)) {
            // A missing key throws with no message, unlike getEntryOrDefault.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public MetadataBuilder putEntry(String key, long value) {
        // Rejects a null key; putting a key that is already present replaces its value.
        key.getClass();

        copyOnWrite();
        (((MetadataMessage) instance).getMutableEntries()).put(key, value);
        return this;
    }

    public MetadataBuilder putAllEntries(Map<String, Long> values) {
        // putAll from values; a key already present takes the value from values.
        copyOnWrite();
        (((MetadataMessage) instance).getMutableEntries()).putAll(values);
        return this;
    }

    @Override
    public String getLabel() {
        return instance.getLabel();
    }

    @Override
    public ByteString
        getLabelBytes() {
        return instance.getLabelBytes();
    }

    public MetadataBuilder setLabel(
            String value) {
        copyOnWrite();
        ((MetadataMessage) instance).setLabel(value);
        return this;
    }

    public MetadataBuilder clearLabel() {
        copyOnWrite();
        ((MetadataMessage) instance).clearLabel();
        return this;
    }

    public MetadataBuilder setLabelBytes(
            ByteString value) {
        copyOnWrite();
        ((MetadataMessage) instance).setLabelBytes(value);
        return this;
    }

}
