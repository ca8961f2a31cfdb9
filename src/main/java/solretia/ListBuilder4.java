/*
 * Builder for DeprecationOptions messages that reads straight from the current instance. Every
 * mutator calls copyOnWrite before writing to the instance and returns this for chaining. It
 * manages a deprecated flag with presence tracking and an indexed list of uninterpreted option
 * values.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ListBuilder4 extends OptionsMessageBuilder<DeprecationOptions, ListBuilder4>
        implements DeprecationOptionsView {

    ListBuilder4() {
        // Starts from DEFAULT_INSTANCE; no mutator touches instance without calling copyOnWrite
        // first.
        super(DeprecationOptions.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasDeprecated() {
        return instance.hasDeprecated();
    }

    @Override
    public boolean getDeprecated() {
        return instance.getDeprecated();
    }

    /**
     * Writes go through the DeprecationOptions accessor methods, while clears call the instance
     * directly.
     */
    public ListBuilder4 setDeprecated(boolean value) {
        copyOnWrite();
        DeprecationOptions.access$4500(instance, value);
        return this;
    }

    public ListBuilder4 clearDeprecated() {
        copyOnWrite();
        instance.clearDeprecated();
        return this;
    }

    @Override
    public List<OptionValue> getUninterpretedOptionList() {
        // Returned as a read-only view, so the list can only be changed through the set, add,
        // remove and clear methods below.
        return Collections.unmodifiableList(instance.getUninterpretedOptionList());
    }

    @Override
    public int getUninterpretedOptionCount() {
        return instance.getUninterpretedOptionCount();
    }

    @Override
    public OptionValue getUninterpretedOption(int index) {
        return instance.getUninterpretedOption(index);
    }

    public ListBuilder4 setUninterpretedOption(int index, OptionValue value) {
        copyOnWrite();
        DeprecationOptions.access$4200(instance, index, value);
        return this;
    }

    /**
     * The builder overloads call builderForValue.build() and store the value produced at the time
     * of the call.
     */
    public ListBuilder4 setUninterpretedOption(int index, ElementBuilder builderForValue) {
        copyOnWrite();
        DeprecationOptions.access$4200(instance, index, builderForValue.build());
        return this;
    }

    public ListBuilder4 addUninterpretedOption(OptionValue value) {
        copyOnWrite();
        DeprecationOptions.access$4300(instance, value);
        return this;
    }

    /**
     * The indexed add variants use access$4700, while the appending variants use access$4300.
     */
    public ListBuilder4 addUninterpretedOption(int index, OptionValue value) {
        copyOnWrite();
        DeprecationOptions.access$4700(instance, index, value);
        return this;
    }

    public ListBuilder4 addUninterpretedOption(ElementBuilder builderForValue) {
        copyOnWrite();
        DeprecationOptions.access$4300(instance, builderForValue.build());
        return this;
    }

    public ListBuilder4 addUninterpretedOption(int index, ElementBuilder builderForValue) {
        copyOnWrite();
        DeprecationOptions.access$4700(instance, index, builderForValue.build());
        return this;
    }

    /**
     * Bulk append through access$4400, still guarded by copyOnWrite like the single-value adds.
     */
    public ListBuilder4 addAllUninterpretedOption(Iterable<? extends OptionValue> values) {
        copyOnWrite();
        DeprecationOptions.access$4400(instance, values);
        return this;
    }

    public ListBuilder4 clearUninterpretedOption() {
        copyOnWrite();
        instance.clearUninterpretedOption();
        return this;
    }

    public ListBuilder4 removeUninterpretedOption(int index) {
        copyOnWrite();
        instance.removeUninterpretedOption(index);
        return this;
    }
}
