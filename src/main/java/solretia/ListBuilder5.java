/*
 * Mutable builder over an UninterpretedOptions message whose repeated entries are Value objects,
 * exposed for reading through SegmentList. Reads go straight to the held instance. Every mutator
 * first calls copyOnWrite, then changes instance through an UninterpretedOptions method, and
 * returns this so that calls can be chained.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ListBuilder5 extends MessageBuilderBase<UninterpretedOptions, ListBuilder5> implements SegmentList {
    /**
     * Package-private, and seeded with the shared UninterpretedOptions.DEFAULT_INSTANCE, which is
     * why no mutator writes without first calling copyOnWrite.
     */
    ListBuilder5() {
        super(UninterpretedOptions.DEFAULT_INSTANCE);
    }

    @Override
    public List<Value> getSegments() {
        // The wrapper refuses add, set and remove from callers, so edits must go through this
        // builder's mutators.
        return Collections.unmodifiableList(((UninterpretedOptions) instance).getSegments());
    }

    @Override
    public int size() {
        return this.instance.size();
    }

    @Override
    public Value getSegment(int index) {

        return this.instance.getSegment(index);
    }

    public ListBuilder5 setValue(final int index, final Value value) {
        this.copyOnWrite();

        UninterpretedOptions.access$4700(this.instance, index, value);
        return this;
    }

    public ListBuilder5 setValue(final int index, final ElementBuilder lvBuilder) {
        this.copyOnWrite();

        // The ElementBuilder overloads store whatever lvBuilder.build() returns at the moment of
        // the call.
        UninterpretedOptions.access$4700(this.instance, index, lvBuilder.build());
        return this;
    }

    public ListBuilder5 addValue(final Value value) {
        this.copyOnWrite();

        UninterpretedOptions.access$4400(this.instance, value);
        return this;
    }

    public ListBuilder5 insertValue(final int index, final Value value) {
        this.copyOnWrite();

        UninterpretedOptions.access$4300(this.instance, index, value);
        return this;
    }

    public ListBuilder5 addValue(final ElementBuilder lvBuilder) {
        this.copyOnWrite();

        UninterpretedOptions.access$4400(this.instance, lvBuilder.build());
        return this;
    }

    public ListBuilder5 insertValue(final int index, final ElementBuilder lvBuilder) {
        this.copyOnWrite();

        UninterpretedOptions.access$4300(this.instance, index, lvBuilder.build());
        return this;
    }

    public ListBuilder5 addAllValues(final Iterable<? extends Value> values) {
        this.copyOnWrite();

        // copyOnWrite runs once before the whole Iterable is handed over, not once per element.
        UninterpretedOptions.access$4500(this.instance, values);
        return this;
    }

    public ListBuilder5 clearValues() {
        this.copyOnWrite();

        ((UninterpretedOptions) this.instance).clearUninterpretedOption();
        return this;
    }

    public ListBuilder5 removeValue(final int index) {
        this.copyOnWrite();

        ((UninterpretedOptions) this.instance).removeUninterpretedOption(index);
        return this;
    }
}
