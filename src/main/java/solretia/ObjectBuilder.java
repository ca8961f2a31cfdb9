/*
 * Mutable builder over a StringListMessage that holds an int, eight text fields and two repeated
 * string lists, starting from the message's default instance. Getters, counts and indexed reads go
 * straight to the current instance. Each mutator calls copyOnWrite first, changes the instance
 * through a static accessor or a method on the cast instance, and returns this for chaining. The
 * list getters wrap the instance's list in an unmodifiable view, so callers change items through
 * the add, set and clear methods rather than through the returned list.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class ObjectBuilder extends
        AbstractBuilder<StringListMessage, ObjectBuilder> implements StringListMessageOrBuilder {
    /**
     * Begins with StringListMessage.DEFAULT_INSTANCE as instance; no write touches it until a
     * mutator has first called copyOnWrite.
     */
    ObjectBuilder() {
        super(StringListMessage.DEFAULT_INSTANCE);

    }


    @Override
    public int getIntValue() {
        return instance.getIntValue();
    }

    public ObjectBuilder setIntValue(int value) {
        // Every mutator here starts with copyOnWrite and ends by returning this, so calls chain,
        // as in setIntValue(3).setFirstText(s).
        copyOnWrite();
        // The write itself goes through a static accessor on the message class, which takes the
        // instance as its first argument.
        StringListMessage.access$4200(instance, value);
        return this;
    }

    public ObjectBuilder clearIntValue() {
        // Clearing the int calls the message's own clear method on a cast instance instead of a
        // static accessor; both styles appear throughout this class.
        copyOnWrite();
        ((StringListMessage) instance).clearIntValue();
        return this;
    }

    @Override
    public String getFirstText() {
        return instance.getFirstText();
    }

    @Override
    public ByteString
    getFirstTextBytes() {
        // Gives the same text field as getFirstText, returned as a ByteString.
        return instance.getFirstTextBytes();
    }

    /**
     * Each text field has a String setter and a ByteString setter. Both write the same field, so
     * the later call wins.
     */
    public ObjectBuilder setFirstText(String value) {
        copyOnWrite();
        StringListMessage.access$5400(instance, value);
        return this;
    }

    public ObjectBuilder clearFirstText() {
        copyOnWrite();
        // The accessor for clearing takes only the instance, since there is no value to pass.
        StringListMessage.access$6400(instance);
        return this;
    }

    public ObjectBuilder setFirstTextBytes(
            ByteString value) {
        copyOnWrite();
        ((StringListMessage) instance).setFirstTextBytes(value);
        return this;
    }

    @Override
    public String getSecondText() {
        return instance.getSecondText();
    }

    @Override
    public ByteString
    getSecondTextBytes() {
        return instance.getSecondTextBytes();
    }

    public ObjectBuilder setSecondText(String value) {
        copyOnWrite();
        StringListMessage.access$7200(instance, value);
        return this;
    }

    public ObjectBuilder clearSecondText() {
        copyOnWrite();
        ((StringListMessage) instance).clearSecondText();
        return this;
    }

    public ObjectBuilder setSecondTextBytes(
            ByteString value) {
        copyOnWrite();
        // The ByteString setter uses its own accessor, distinct from the one setSecondText calls.
        StringListMessage.access$7100(instance, value);
        return this;
    }

    @Override
    public String getThirdText() {
        return instance.getThirdText();
    }

    @Override
    public ByteString
    getThirdTextBytes() {
        return instance.getThirdTextBytes();
    }

    public ObjectBuilder setThirdText(String value) {
        copyOnWrite();
        StringListMessage.access$5100(instance, value);
        return this;
    }

    public ObjectBuilder clearThirdText() {
        copyOnWrite();
        ((StringListMessage) instance).clearThirdText();
        return this;
    }

    public ObjectBuilder setThirdTextBytes(
            ByteString value) {
        copyOnWrite();
        StringListMessage.access$6800(instance, value);
        return this;
    }

    @Override
    public String getFourthText() {
        return instance.getFourthText();
    }

    @Override
    public ByteString
    getFourthTextBytes() {
        return instance.getFourthTextBytes();
    }

    public ObjectBuilder setFourthText(String value) {
        copyOnWrite();
        StringListMessage.access$6900(instance, value);
        return this;
    }

    public ObjectBuilder clearFourthText() {
        copyOnWrite();
        ((StringListMessage) instance).clearFourthText();
        return this;
    }

    public ObjectBuilder setFourthTextBytes(
            ByteString value) {
        copyOnWrite();
        StringListMessage.access$5600(instance, value);
        return this;
    }

    @Override
    public String getFifthText() {
        return instance.getFifthText();
    }

    @Override
    public ByteString
    getFifthTextBytes() {
        return instance.getFifthTextBytes();
    }

    public ObjectBuilder setFifthText(String value) {
        copyOnWrite();
        StringListMessage.access$6000(instance, value);
        return this;
    }

    public ObjectBuilder clearFifthText() {
        copyOnWrite();
        ((StringListMessage) instance).clearFifthText();
        return this;
    }

    public ObjectBuilder setFifthTextBytes(
            ByteString value) {
        copyOnWrite();
        StringListMessage.access$5900(instance, value);
        return this;
    }

    @Override
    public String getSixthText() {
        return instance.getSixthText();
    }

    @Override
    public ByteString
    getSixthTextBytes() {
        return instance.getSixthTextBytes();
    }

    public ObjectBuilder setSixthText(String value) {
        copyOnWrite();
        StringListMessage.access$6300(instance, value);
        return this;
    }

    public ObjectBuilder clearSixthText() {
        copyOnWrite();
        ((StringListMessage) instance).clearSixthText();
        return this;
    }

    public ObjectBuilder setSixthTextBytes(
            ByteString value) {
        copyOnWrite();
        StringListMessage.access$7400(instance, value);
        return this;
    }


    @Override
    public String getSeventhText() {
        return instance.getSeventhText();
    }

    @Override
    public ByteString
    getSeventhTextBytes() {
        return instance.getSeventhTextBytes();
    }

    public ObjectBuilder setSeventhText(String value) {
        copyOnWrite();
        StringListMessage.access$7500(instance, value);
        return this;
    }

    public ObjectBuilder clearSeventhText() {
        copyOnWrite();
        ((StringListMessage) instance).clearSeventhText();
        return this;
    }

    public ObjectBuilder setSeventhTextBytes(
            ByteString value) {
        copyOnWrite();
        StringListMessage.access$4400(instance, value);
        return this;
    }

    // repeated strings

    @Override
    public List<String>
    getFirstItemsList() {
        // Collections.unmodifiableList returns a read-only view, so add, set or remove on the
        // returned list throws UnsupportedOperationException; items change only through this
        // builder's methods.
        return Collections.unmodifiableList(
                ((StringListMessage) instance).getFirstItemsList());
    }

    @Override
    public int getFirstItemsCount() {
        return instance.getFirstItemsCount();
    }

    @Override
    public String getFirstItems(int index) {
        return instance.getFirstItems(index);
    }

    @Override
    public ByteString
    getFirstItemsBytes(int index) {
        return instance.getFirstItemsBytes(index);
    }

    public ObjectBuilder setFirstItems(
            int index, String value) {
        copyOnWrite();
        // Takes an index as well as a value, and both go to the accessor after copyOnWrite.
        StringListMessage.access$4300(instance, index, value);
        return this;
    }

    public ObjectBuilder addFirstItems(
            String value) {
        copyOnWrite();
        StringListMessage.access$4600(instance, value);
        return this;
    }

    public ObjectBuilder addAllFirstItems(
            Iterable<String> values) {
        copyOnWrite();
        // values may be any Iterable, so a whole collection goes to the accessor in one call after
        // a single copyOnWrite.
        StringListMessage.access$4500(instance, values);
        return this;
    }

    public ObjectBuilder clearFirstItems() {
        copyOnWrite();
        ((StringListMessage) instance).clearFirstItems();
        return this;
    }

    public ObjectBuilder addFirstItemsBytes(
            ByteString value) {
        copyOnWrite();
        ((StringListMessage) instance).addFirstItemsBytes(value);
        return this;
    }

    // repeated strings 2


    @Override
    public List<String>
    getSecondItemsList() {
        // Same read-only wrapping as getFirstItemsList, applied to the second list.
        return Collections.unmodifiableList(
                ((StringListMessage) instance).getSecondItemsList());
    }

    @Override
    public int getSecondItemsCount() {
        return instance.getSecondItemsCount();
    }

    @Override
    public String getSecondItems(int index) {
        return instance.getSecondItems(index);
    }

    @Override
    public ByteString
    getSecondItemsBytes(int index) {
        return instance.getSecondItemsBytes(index);
    }

    public ObjectBuilder setSecondItems(
            int index, String value) {
        copyOnWrite();
        StringListMessage.access$4800(instance, index, value);
        return this;
    }

    public ObjectBuilder addSecondItems(
            String value) {
        copyOnWrite();
        StringListMessage.access$5700(instance, value);
        return this;
    }

    public ObjectBuilder addAllSecondItems(
            Iterable<String> values) {
        copyOnWrite();
        // Like addAllFirstItems, hands the whole Iterable over after one copyOnWrite call.
        StringListMessage.access$5000(instance, values);
        return this;
    }

    public ObjectBuilder clearSecondItems() {
        copyOnWrite();
        ((StringListMessage) instance).clearSecondItems();
        return this;
    }

    public ObjectBuilder addSecondItemsBytes(
            ByteString value) {
        copyOnWrite();
        // Unlike addFirstItemsBytes, the ByteString add for the second list goes through a static
        // accessor.
        StringListMessage.access$4900(instance, value);
        return this;
    }

    @Override
    public String getEighthText() {
        return instance.getEighthText();
    }

    @Override
    public ByteString
    getEighthTextBytes() {
        return instance.getEighthTextBytes();
    }

    public ObjectBuilder setEighthText(String value) {
        copyOnWrite();
        StringListMessage.access$6600(instance, value);
        return this;
    }

    public ObjectBuilder clearEighthText() {
        copyOnWrite();
        ((StringListMessage) instance).clearEighthText();
        return this;
    }

    public ObjectBuilder setEighthTextBytes(
            ByteString value) {
        copyOnWrite();
        // The eighth text field's ByteString setter also uses a static accessor, while its clear
        // method uses the cast instance.
        StringListMessage.access$6200(instance, value);
        return this;
    }


}
