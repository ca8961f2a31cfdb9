/*
 * Builder for RequestMessage. It answers every query by reading the inherited b, and applies every
 * change by first calling aw() and then the matching method on b cast to RequestMessage. Each
 * mutator returns this, so calls chain. The item methods cover set, insert and remove by index,
 * appends of single values, builders or whole iterables, and clearing.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class RequestBuilder4 extends eSk<RequestMessage, RequestBuilder4> implements RequestMessageOrBuilder {
    @Override 
    public boolean hasPrimaryId() {
        return b.hasPrimaryId();
    }
    @Override 
    public PrimaryId getPrimaryId() {
        return b.getPrimaryId();
    }
    public RequestBuilder4 setPrimaryId(PrimaryId value) {
        // aw() always runs before the write to b, while reads skip it; a new mutator added here
        // should keep that same order.
        aw();
        ((RequestMessage) b).setPrimaryId(value);
        return this;
    }
    public RequestBuilder4 clearPrimaryId() {
        aw();
        ((RequestMessage) b).clearPrimaryId();
        return this;
    }
    @Override 
    public boolean hasSecondary() {
        return b.hasSecondary();
    }
    @Override 
    public boolean hasTertiary() {
        return b.hasTertiary();
    }
    public RequestBuilder4 setEnabled(boolean z) {
        aw();
        ((RequestMessage) b).setEnabled(z);
        return this;
    }
    public RequestBuilder4 clearEnabled() {
        aw();
        ((RequestMessage) b).clearEnabled();
        return this;
    }
    @Override 
    public boolean hasFlag() {
        return b.hasFlag();
    }
    @Override 
    public RequestOptions getOptions() {
        return b.getOptions();
    }
    public RequestBuilder4 setOptions(RequestOptions value) {
        aw();
        ((RequestMessage) b).setOptions(value);
        return this;
    }
    public RequestBuilder4 clearOptions() {
        aw();
        ((RequestMessage) b).clearOptions();
        return this;
    }
    @Override 
    public boolean hasExtra() {
        return b.hasExtra();
    }
    @Override 
    public boolean hasLabel() {
        return b.hasLabel();
    }
    public RequestBuilder4 setFlagB(boolean z) {
        aw();
        ((RequestMessage) b).setFlagB(z);
        return this;
    }
    public RequestBuilder4 clearSecondary() {
        aw();
        ((RequestMessage) b).clearSecondary();
        return this;
    }
    @Override 
    public boolean hasCount() {
        return b.hasCount();
    }
    @Override 
    public boolean hasMeta() {
        return b.hasMeta();
    }
    public RequestBuilder4 setFlagA(boolean z) {
        aw();
        ((RequestMessage) b).setFlagA(z);
        return this;
    }
    public RequestBuilder4 clearFlag() {
        aw();
        ((RequestMessage) b).clearFlag();
        return this;
    }
    @Override 
    public boolean hasStatus() {
        return b.hasStatus();
    }
    @Override 
    public boolean hasRank() {
        return b.hasRank();
    }
    public RequestBuilder4 setActive(boolean z) {
        aw();
        ((RequestMessage) b).setActive(z);
        return this;
    }
    public RequestBuilder4 clearActive() {
        aw();
        ((RequestMessage) b).clearActive();
        return this;
    }
    /**
     * The base class is given RequestMessage.DEFAULT_INSTANCE as the message this builder starts
     * from.
     */
    RequestBuilder4() {
        super(RequestMessage.DEFAULT_INSTANCE);
    }
    @Override 
    public List<Value> getItemsList() {
        // Wrapping with Collections.unmodifiableList stops callers from changing b's items through
        // the returned list; additions, sets, inserts and removals have to go through this
        // builder's methods.
        return Collections.unmodifiableList(((RequestMessage) b).getItemsList());
    }
    @Override 
    public int getItemsCount() {
        return b.getItemsCount();
    }
    @Override 
    public Value getItem(int i) {
        // Index i reaches b unchanged, with no bounds check in this class.
        return b.getItem(i);
    }
    public RequestBuilder4 setItem(int i, Value value) {
        aw();
        ((RequestMessage) b).setItem(i, value);
        return this;
    }
    public RequestBuilder4 setItem(int i, ElementBuilder elementBuilder) {
        // The ElementBuilder overloads store elementBuilder.N(), where the Value overloads store
        // the value itself.
        aw();
        ((RequestMessage) b).setItem(i, elementBuilder.N());
        return this;
    }
    public RequestBuilder4 addItem(Value value) {
        aw();
        ((RequestMessage) b).addItem(value);
        return this;
    }
    public RequestBuilder4 insertItem(int i, Value value) {
        aw();
        ((RequestMessage) b).insertItem(i, value);
        return this;
    }
    public RequestBuilder4 addItemBuilder(ElementBuilder elementBuilder) {
        // Appends through the same addItem on b as addItem(Value), differing only in where the
        // Value comes from.
        aw();
        ((RequestMessage) b).addItem(elementBuilder.N());
        return this;
    }
    public RequestBuilder4 insertItemBuilder(int i, ElementBuilder elementBuilder) {
        aw();
        ((RequestMessage) b).insertItem(i, elementBuilder.N());
        return this;
    }
    public RequestBuilder4 addAllItems(Iterable<? extends Value> iterable) {
        // The whole iterable goes to b in one call, after a single aw().
        aw();
        ((RequestMessage) b).addAllItems(iterable);
        return this;
    }
    public RequestBuilder4 clearItems() {
        aw();
        ((RequestMessage) b).clearItems();
        return this;
    }
    public RequestBuilder4 removeItem(int i) {
        // Removal by index also goes through aw() first, like every other change.
        aw();
        ((RequestMessage) b).removeItem(i);
        return this;
    }
}
