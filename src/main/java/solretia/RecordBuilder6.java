/*
 * Wraps a RecordMessage, kept in the inherited instance field, as a chainable builder that also
 * answers the DataModel2 read methods. Getters read instance directly; each mutator calls
 * copyOnWrite and only then forwards to the matching method on instance, returning this. Single
 * message-valued fields such as style, meta or layout come with set, set-from-builder, merge and
 * clear. List fields such as rows, items, entries, elements, slots, item refs and secondaries come
 * with indexed set, add, bulk add, clear and remove, and most also have an indexed insert.
 * Builder-typed overloads call build() and store only its result.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder6 extends AbstractBuilder<RecordMessage, RecordBuilder6> implements DataModel2 {

    /**
     * Starts from RecordMessage.DEFAULT_INSTANCE, so a new builder reads as that default until a
     * mutator runs. The constructor is package-private, so only code in solretia can create one.
     */
    RecordBuilder6() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    /**
     * Reads skip copyOnWrite and see instance as the most recent mutator left it; a read never
     * triggers copyOnWrite.
     */
    @Override
    public boolean isActive() {
        return instance.isActive();
    }

    @Override
    public AccessPolicy getStyle() {
        return instance.getStyle();
    }

    /**
     * Stores value as the whole style. mergeStyle instead hands value to instance.mergeStyle,
     * which decides how it is combined.
     */
    public RecordBuilder6 setStyle(AccessPolicy value) {
        copyOnWrite();
        instance.setStyle(value);
        return this;
    }

    /**
     * Builds the AccessPolicyBuilder at call time and passes on only the result; the builder
     * object itself is not kept here.
     */
    public RecordBuilder6 setStyle(AccessPolicyBuilder value) {
        copyOnWrite();
        instance.setStyle(value.build());
        return this;
    }

    public RecordBuilder6 mergeStyle(AccessPolicy value) {
        copyOnWrite();
        instance.mergeStyle(value);
        return this;
    }

    /**
     * Clearing also runs copyOnWrite first. Any mutator added to this class must keep copyOnWrite
     * ahead of the call on instance.
     */
    public RecordBuilder6 clearStyle() {
        copyOnWrite();
        instance.clearStyle();
        return this;
    }

    /**
     * The key is read as a String. setKey writes a String and setKeyBytes writes the ByteString
     * form, both after copyOnWrite.
     */
    @Override
    public String getKey() {
        return instance.getKey();
    }

    /**
     * Returns ByteString, while this field's setters are setBase(String) and
     * setBaseBytes(ByteString) further down; all three forward to instance methods of the same
     * names.
     */
    @Override
    public ByteString getBase() {
        return instance.getBase();
    }

    public RecordBuilder6 setKey(String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
    }

    public RecordBuilder6 clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
    }

    /**
     * Takes the ByteString form of the value and hands it to instance.setKeyBytes unchanged.
     */
    public RecordBuilder6 setKeyBytes(ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
    }

    @Override
    public String getSubtitle() {
        return instance.getSubtitle();
    }

    /**
     * setPrimary and clearPrimary below work with this ByteString value as it is, with no String
     * conversion in this class.
     */
    @Override
    public ByteString getPrimary() {
        return instance.getPrimary();
    }

    /**
     * String setter for the value read by getSubtitle; clearSubtitle, which resets it, comes
     * further down.
     */
    public RecordBuilder6 setSubtitle(String value) {
        copyOnWrite();
        instance.setSubtitle(value);
        return this;
    }

    public RecordBuilder6 clearPrimary() {
        copyOnWrite();
        instance.clearPrimary();
        return this;
    }

    public RecordBuilder6 setPrimary(ByteString value) {
        copyOnWrite();
        instance.setPrimary(value);
        return this;
    }

    @Override
    public String getName() {
        return instance.getName();
    }

    /**
     * getOwner returns ByteString. setOwner(String) and setOwnerBytes(ByteString) below both write
     * the field, and clearOwner resets it.
     */
    @Override
    public ByteString getOwner() {
        return instance.getOwner();
    }

    public RecordBuilder6 setBase(String value) {
        copyOnWrite();
        instance.setBase(value);
        return this;
    }

    public RecordBuilder6 clearSubtitle() {
        copyOnWrite();
        instance.clearSubtitle();
        return this;
    }

    /**
     * ByteString form of setBase; the bytes reach instance.setBaseBytes as passed, with no
     * conversion here.
     */
    public RecordBuilder6 setBaseBytes(ByteString value) {
        copyOnWrite();
        instance.setBaseBytes(value);
        return this;
    }

    @Override
    public String getTitle() {
        return instance.getTitle();
    }

    @Override
    public ByteString getRoot() {
        return instance.getRoot();
    }

    public RecordBuilder6 setOwner(String value) {
        copyOnWrite();
        instance.setOwner(value);
        return this;
    }

    public RecordBuilder6 clearOwner() {
        copyOnWrite();
        instance.clearOwner();
        return this;
    }

    public RecordBuilder6 setOwnerBytes(ByteString value) {
        copyOnWrite();
        instance.setOwnerBytes(value);
        return this;
    }

    /**
     * Wraps instance's row list read-only, so callers cannot change rows past copyOnWrite. Changes
     * go through setRow, addRow, insertRow, addAllRows, clearRows and removeRow.
     */
    @Override
    public List<Row> getRows() {
        return Collections.unmodifiableList(instance.getRows());
    }

    @Override
    public int getIndex() {
        return instance.getIndex();
    }

    /**
     * No range check happens here; instance.getRowAt decides what an out-of-range index does.
     */
    @Override
    public Row getRowAt(int index) {
        return instance.getRowAt(index);
    }

    /**
     * Replaces the row at index rather than adding one; the index is forwarded unchecked.
     */
    public RecordBuilder6 setRow(int index, Row value) {
        copyOnWrite();
        instance.setRow(index, value);
        return this;
    }

    /**
     * The ListBuilder is built into a row at call time; the ListBuilder overloads of addRow and
     * insertRow do the same.
     */
    public RecordBuilder6 setRow(int index, ListBuilder value) {
        copyOnWrite();
        instance.setRow(index, value.build());
        return this;
    }

    public RecordBuilder6 addRow(Row value) {
        copyOnWrite();
        instance.addRow(value);
        return this;
    }

    /**
     * Unlike setRow, forwards to instance.insertRow, which takes the position for a new row.
     */
    public RecordBuilder6 insertRow(int index, Row value) {
        copyOnWrite();
        instance.insertRow(index, value);
        return this;
    }

    public RecordBuilder6 addRow(ListBuilder value) {
        copyOnWrite();
        instance.addRow(value.build());
        return this;
    }

    public RecordBuilder6 insertRow(int index, ListBuilder value) {
        copyOnWrite();
        instance.insertRow(index, value.build());
        return this;
    }

    /**
     * A single copyOnWrite covers the whole batch, because every value goes to instance.addAllRows
     * in one call.
     */
    public RecordBuilder6 addAllRows(Iterable<? extends Row> values) {
        copyOnWrite();
        instance.addAllRows(values);
        return this;
    }

    public RecordBuilder6 clearRows() {
        copyOnWrite();
        instance.clearRows();
        return this;
    }

    /**
     * The index goes straight to instance.removeRow; this class keeps no row count of its own to
     * check it against.
     */
    public RecordBuilder6 removeRow(int index) {
        copyOnWrite();
        instance.removeRow(index);
        return this;
    }

    /**
     * Same read-only wrapping as getRows, applied to the item list.
     */
    @Override
    public List<Item> getItems() {
        return Collections.unmodifiableList(instance.getItems());
    }

    @Override
    public int getHeight() {
        return instance.getHeight();
    }

    @Override
    public Item getChildAt(int index) {
        return instance.getChildAt(index);
    }

    public RecordBuilder6 setItem(int index, Item value) {
        copyOnWrite();
        instance.setItem(index, value);
        return this;
    }

    /**
     * Calls build() on the RecordBuilder10 and passes the result where setItem expects an Item,
     * replacing the item at index.
     */
    public RecordBuilder6 setItem(int index, RecordBuilder10 value) {
        copyOnWrite();
        instance.setItem(index, value.build());
        return this;
    }

    public RecordBuilder6 addItem(Item value) {
        copyOnWrite();
        instance.addItem(value);
        return this;
    }

    public RecordBuilder6 insertItem(int index, Item value) {
        copyOnWrite();
        instance.insertItem(index, value);
        return this;
    }

    public RecordBuilder6 addItem(RecordBuilder10 value) {
        copyOnWrite();
        instance.addItem(value.build());
        return this;
    }

    /**
     * Forwards to instance.insertItem, not instance.setItem, with the built RecordBuilder10 value.
     * It is the positional counterpart of addItem(RecordBuilder10).
     */
    public RecordBuilder6 setItemAt(int index, RecordBuilder10 value) {
        copyOnWrite();
        instance.insertItem(index, value.build());
        return this;
    }

    public RecordBuilder6 addAllItems(Iterable<? extends Item> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
    }

    public RecordBuilder6 clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
    }

    public RecordBuilder6 removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
    }

    /**
     * Read-only view of instance's entries, like the other list getters.
     */
    @Override
    public List<Entry> getEntries() {
        return Collections.unmodifiableList(instance.getEntries());
    }

    @Override
    public int getEntryCount() {
        return instance.getEntryCount();
    }

    @Override
    public Entry getEntryItem(int index) {
        return instance.getEntryItem(index);
    }

    /**
     * setEntryAt and setEntry both take an index and a value, yet forward to different instance
     * methods of the same names. RecordMessage decides what each does at that index.
     */
    public RecordBuilder6 setEntryAt(int index, Entry value) {
        copyOnWrite();
        instance.setEntryAt(index, value);
        return this;
    }

    public RecordBuilder6 setEntryAt(int index, EntryBuilder value) {
        copyOnWrite();
        instance.setEntryAt(index, value.build());
        return this;
    }

    public RecordBuilder6 addEntry(Entry value) {
        copyOnWrite();
        instance.addEntry(value);
        return this;
    }

    public RecordBuilder6 setEntry(int index, Entry value) {
        copyOnWrite();
        instance.setEntry(index, value);
        return this;
    }

    public RecordBuilder6 addEntry(EntryBuilder value) {
        copyOnWrite();
        instance.addEntry(value.build());
        return this;
    }

    public RecordBuilder6 setEntry(int index, EntryBuilder value) {
        copyOnWrite();
        instance.setEntry(index, value.build());
        return this;
    }

    public RecordBuilder6 addAllEntries(Iterable<? extends Entry> values) {
        copyOnWrite();
        instance.addAllEntries(values);
        return this;
    }

    public RecordBuilder6 clearEntries() {
        copyOnWrite();
        instance.clearEntries();
        return this;
    }

    public RecordBuilder6 removeEntry(int index) {
        copyOnWrite();
        instance.removeEntry(index);
        return this;
    }

    @Override
    public boolean isLocked() {
        return instance.isLocked();
    }

    @Override
    public Meta getMeta() {
        return instance.getMeta();
    }

    /**
     * Meta follows the message-field pattern: setMeta stores the value, the MetaBuilder overload
     * builds first, mergeMeta leaves combining to instance, and clearMeta resets.
     */
    public RecordBuilder6 setMeta(Meta value) {
        copyOnWrite();
        instance.setMeta(value);
        return this;
    }

    public RecordBuilder6 setMeta(MetaBuilder value) {
        copyOnWrite();
        instance.setMeta(value.build());
        return this;
    }

    public RecordBuilder6 mergeMeta(Meta value) {
        copyOnWrite();
        instance.mergeMeta(value);
        return this;
    }

    public RecordBuilder6 clearMeta() {
        copyOnWrite();
        instance.clearMeta();
        return this;
    }

    @Override
    public boolean isOpen() {
        return instance.isOpen();
    }

    @Override
    public Range getRange() {
        return instance.getRange();
    }

    public RecordBuilder6 setRange(Range value) {
        copyOnWrite();
        instance.setRange(value);
        return this;
    }

    public RecordBuilder6 setRange(RangeBuilder value) {
        copyOnWrite();
        instance.setRange(value.build());
        return this;
    }

    public RecordBuilder6 mergeRange(Range value) {
        copyOnWrite();
        instance.mergeRange(value);
        return this;
    }

    public RecordBuilder6 clearRange() {
        copyOnWrite();
        instance.clearRange();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return instance.isEnabled();
    }

    @Override
    public State getState() {
        return instance.getState();
    }

    public RecordBuilder6 setState(State value) {
        copyOnWrite();
        instance.setState(value);
        return this;
    }

    public RecordBuilder6 setState(StateBuilder value) {
        copyOnWrite();
        instance.setState(value.build());
        return this;
    }

    public RecordBuilder6 mergeState(State value) {
        copyOnWrite();
        instance.mergeState(value);
        return this;
    }

    public RecordBuilder6 clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
    }

    @Override
    public boolean isVisible() {
        return instance.isVisible();
    }

    @Override
    public ItemSource getSource() {
        return instance.getSource();
    }

    public RecordBuilder6 setSource(ItemSource value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
    }

    /**
     * ListBuilder2 is built into the ItemSource that instance.setSource receives; the builder
     * itself is not kept.
     */
    public RecordBuilder6 setSource(ListBuilder2 value) {
        copyOnWrite();
        instance.setSource(value.build());
        return this;
    }

    public RecordBuilder6 mergeSource(ItemSource value) {
        copyOnWrite();
        instance.mergeSource(value);
        return this;
    }

    public RecordBuilder6 clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
    }

    @Override
    public boolean isSelected() {
        return instance.isSelected();
    }

    @Override
    public ItemListMessage getFooter() {
        return instance.getFooter();
    }

    public RecordBuilder6 setFooter(ItemListMessage value) {
        copyOnWrite();
        instance.setFooter(value);
        return this;
    }

    /**
     * ItemListBuilder5 is built at call time, so only the resulting ItemListMessage reaches
     * instance as the footer.
     */
    public RecordBuilder6 setFooter(ItemListBuilder5 value) {
        copyOnWrite();
        instance.setFooter(value.build());
        return this;
    }

    public RecordBuilder6 mergeFooter(ItemListMessage value) {
        copyOnWrite();
        instance.mergeFooter(value);
        return this;
    }

    public RecordBuilder6 clearFooter() {
        copyOnWrite();
        instance.clearFooter();
        return this;
    }

    @Override
    public boolean isExpanded() {
        return instance.isExpanded();
    }

    @Override
    public Record2 getHeader() {
        return instance.getHeader();
    }

    public RecordBuilder6 setHeader(Record2 value) {
        copyOnWrite();
        instance.setHeader(value);
        return this;
    }

    /**
     * Record2Builder is built here, and the header receives that built Record2.
     */
    public RecordBuilder6 setHeader(Record2Builder value) {
        copyOnWrite();
        instance.setHeader(value.build());
        return this;
    }

    public RecordBuilder6 mergeHeader(Record2 value) {
        copyOnWrite();
        instance.mergeHeader(value);
        return this;
    }

    public RecordBuilder6 clearHeader() {
        copyOnWrite();
        instance.clearHeader();
        return this;
    }

    @Override
    public boolean isDirty() {
        return instance.isDirty();
    }

    @Override
    public RuleList getTheme() {
        return instance.getTheme();
    }

    public RecordBuilder6 setTheme(RuleList value) {
        copyOnWrite();
        instance.setTheme(value);
        return this;
    }

    public RecordBuilder6 setTheme(RuleListBuilder value) {
        copyOnWrite();
        instance.setTheme(value.build());
        return this;
    }

    public RecordBuilder6 mergeTheme(RuleList value) {
        copyOnWrite();
        instance.mergeTheme(value);
        return this;
    }

    public RecordBuilder6 clearTheme() {
        copyOnWrite();
        instance.clearTheme();
        return this;
    }

    /**
     * Element list returned read-only; the element mutators below each run copyOnWrite before
     * touching it.
     */
    @Override
    public List<Element> getElements() {
        return Collections.unmodifiableList(instance.getElements());
    }

    @Override
    public int getElementCount() {
        return instance.getElementCount();
    }

    @Override
    public Element getElement(int index) {
        return instance.getElement(index);
    }

    public RecordBuilder6 setElement(int index, Element value) {
        copyOnWrite();
        instance.setElement(index, value);
        return this;
    }

    public RecordBuilder6 setElement(int index, ElementBuilder value) {
        copyOnWrite();
        instance.setElement(index, value.build());
        return this;
    }

    public RecordBuilder6 addElement(Element value) {
        copyOnWrite();
        instance.addElement(value);
        return this;
    }

    public RecordBuilder6 insertElement(int index, Element value) {
        copyOnWrite();
        instance.insertElement(index, value);
        return this;
    }

    public RecordBuilder6 addElement(ElementBuilder value) {
        copyOnWrite();
        instance.addElement(value.build());
        return this;
    }

    public RecordBuilder6 insertElement(int index, ElementBuilder value) {
        copyOnWrite();
        instance.insertElement(index, value.build());
        return this;
    }

    public RecordBuilder6 addAllElements(Iterable<? extends Element> values) {
        copyOnWrite();
        instance.addAllElements(values);
        return this;
    }

    public RecordBuilder6 clearElements() {
        copyOnWrite();
        instance.clearElements();
        return this;
    }

    public RecordBuilder6 removeElement(int index) {
        copyOnWrite();
        instance.removeElement(index);
        return this;
    }

    @Override
    public boolean isEmpty() {
        return instance.isEmpty();
    }

    @Override
    public Option getIcon() {
        return instance.getIcon();
    }

    public RecordBuilder6 setIcon(Option value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
    }

    public RecordBuilder6 setIcon(OptionBuilder value) {
        copyOnWrite();
        instance.setIcon(value.build());
        return this;
    }

    public RecordBuilder6 mergeIcon(Option value) {
        copyOnWrite();
        instance.mergeIcon(value);
        return this;
    }

    public RecordBuilder6 clearIcon() {
        copyOnWrite();
        instance.clearIcon();
        return this;
    }

    /**
     * Slot list returned read-only; size() below forwards straight to instance.size().
     */
    @Override
    public List<Slot> getSlots() {
        return Collections.unmodifiableList(instance.getSlots());
    }

    @Override
    public int size() {
        return instance.size();
    }

    @Override
    public Slot getSlotAt(int index) {
        return instance.getSlotAt(index);
    }

    public RecordBuilder6 setSlot(int index, Slot value) {
        copyOnWrite();
        instance.setSlot(index, value);
        return this;
    }

    public RecordBuilder6 setSlot(int index, SlotBuilder value) {
        copyOnWrite();
        instance.setSlot(index, value.build());
        return this;
    }

    public RecordBuilder6 addSlot(Slot value) {
        copyOnWrite();
        instance.addSlot(value);
        return this;
    }

    public RecordBuilder6 insertSlot(int index, Slot value) {
        copyOnWrite();
        instance.insertSlot(index, value);
        return this;
    }

    public RecordBuilder6 addSlot(SlotBuilder value) {
        copyOnWrite();
        instance.addSlot(value.build());
        return this;
    }

    public RecordBuilder6 insertSlot(int index, SlotBuilder value) {
        copyOnWrite();
        instance.insertSlot(index, value.build());
        return this;
    }

    /**
     * Bulk add for slots. Even an empty Iterable still triggers copyOnWrite before
     * instance.addAllSlots runs.
     */
    public RecordBuilder6 addAllSlots(Iterable<? extends Slot> values) {
        copyOnWrite();
        instance.addAllSlots(values);
        return this;
    }

    public RecordBuilder6 clearSlots() {
        copyOnWrite();
        instance.clearSlots();
        return this;
    }

    public RecordBuilder6 removeSlot(int index) {
        copyOnWrite();
        instance.removeSlot(index);
        return this;
    }

    /**
     * Read-only view of item refs. Changes go through setItemRef, addItemRef, addAllItemRefs,
     * clearItemRefs and removeItemRef.
     */
    @Override
    public List<ItemRef> getItemList() {
        return Collections.unmodifiableList(instance.getItemList());
    }

    @Override
    public int getOffset() {
        return instance.getOffset();
    }

    @Override
    public ItemRef getItemAt(int index) {
        return instance.getItemAt(index);
    }

    public RecordBuilder6 setItemRef(int index, ItemRef value) {
        copyOnWrite();
        instance.setItemRef(index, value);
        return this;
    }

    public RecordBuilder6 setItemRef(int index, ItemRefBuilder value) {
        copyOnWrite();
        instance.setItemRef(index, value.build());
        return this;
    }

    /**
     * Without an index the value goes to instance.addItemRef(ItemRef); the int overload below also
     * passes a position.
     */
    public RecordBuilder6 addItemRef(ItemRef value) {
        copyOnWrite();
        instance.addItemRef(value);
        return this;
    }

    /**
     * Forwards both index and value to instance.addItemRef(int, ItemRef), which fills the insert
     * role for this list.
     */
    public RecordBuilder6 addItemRef(int index, ItemRef value) {
        copyOnWrite();
        instance.addItemRef(index, value);
        return this;
    }

    public RecordBuilder6 addItemRef(ItemRefBuilder value) {
        copyOnWrite();
        instance.addItemRef(value.build());
        return this;
    }

    /**
     * Builds the ItemRefBuilder first, then takes the same indexed path as the ItemRef overload
     * above.
     */
    public RecordBuilder6 addItemRef(int index, ItemRefBuilder value) {
        copyOnWrite();
        instance.addItemRef(index, value.build());
        return this;
    }

    public RecordBuilder6 addAllItemRefs(Iterable<? extends ItemRef> values) {
        copyOnWrite();
        instance.addAllItemRefs(values);
        return this;
    }

    public RecordBuilder6 clearItemRefs() {
        copyOnWrite();
        instance.clearItemRefs();
        return this;
    }

    public RecordBuilder6 removeItemRef(int index) {
        copyOnWrite();
        instance.removeItemRef(index);
        return this;
    }

    /**
     * Secondaries follow the rows layout: a read-only list, a count, an indexed get, and the set,
     * add, insert, bulk, clear and remove mutators below.
     */
    @Override
    public List<Secondary> getSecondaries() {
        return Collections.unmodifiableList(instance.getSecondaries());
    }

    @Override
    public int getSecondaryCount() {
        return instance.getSecondaryCount();
    }

    @Override
    public Secondary getSecondaryAt(int index) {
        return instance.getSecondaryAt(index);
    }

    public RecordBuilder6 setSecondary(int index, Secondary value) {
        copyOnWrite();
        instance.setSecondary(index, value);
        return this;
    }

    public RecordBuilder6 setSecondary(int index, SecondaryBuilder value) {
        copyOnWrite();
        instance.setSecondary(index, value.build());
        return this;
    }

    public RecordBuilder6 addSecondary(Secondary value) {
        copyOnWrite();
        instance.addSecondary(value);
        return this;
    }

    public RecordBuilder6 insertSecondary(int index, Secondary value) {
        copyOnWrite();
        instance.insertSecondary(index, value);
        return this;
    }

    public RecordBuilder6 addSecondary(SecondaryBuilder value) {
        copyOnWrite();
        instance.addSecondary(value.build());
        return this;
    }

    public RecordBuilder6 insertSecondary(int index, SecondaryBuilder value) {
        copyOnWrite();
        instance.insertSecondary(index, value.build());
        return this;
    }

    public RecordBuilder6 addAllSecondaries(Iterable<? extends Secondary> values) {
        copyOnWrite();
        instance.addAllSecondaries(values);
        return this;
    }

    public RecordBuilder6 clearSecondaries() {
        copyOnWrite();
        instance.clearSecondaries();
        return this;
    }

    public RecordBuilder6 removeSecondary(int index) {
        copyOnWrite();
        instance.removeSecondary(index);
        return this;
    }

    @Override
    public boolean isReadOnly() {
        return instance.isReadOnly();
    }

    @Override
    public ItemListView getDetail() {
        return instance.getDetail();
    }

    public RecordBuilder6 setDetail(ItemListView value) {
        copyOnWrite();
        instance.setDetail(value);
        return this;
    }

    /**
     * ItemListView2 is built into the ItemListView that setDetail stores.
     */
    public RecordBuilder6 setDetail(ItemListView2 value) {
        copyOnWrite();
        instance.setDetail(value.build());
        return this;
    }

    /**
     * mergeDetail leaves combining to instance.mergeDetail, while setDetail replaces the detail
     * outright.
     */
    public RecordBuilder6 mergeDetail(ItemListView value) {
        copyOnWrite();
        instance.mergeDetail(value);
        return this;
    }

    public RecordBuilder6 clearDetail() {
        copyOnWrite();
        instance.clearDetail();
        return this;
    }

    @Override
    public boolean isRequired() {
        return instance.isRequired();
    }

    @Override
    public ListOwner2 getParent() {
        return instance.getParent();
    }

    public RecordBuilder6 setParent(ListOwner2 value) {
        copyOnWrite();
        instance.setParent(value);
        return this;
    }

    /**
     * ListOwnerBuilder is built into the ListOwner2 that becomes the parent.
     */
    public RecordBuilder6 setParent(ListOwnerBuilder value) {
        copyOnWrite();
        instance.setParent(value.build());
        return this;
    }

    public RecordBuilder6 mergeParent(ListOwner2 value) {
        copyOnWrite();
        instance.mergeParent(value);
        return this;
    }

    public RecordBuilder6 clearParent() {
        copyOnWrite();
        instance.clearParent();
        return this;
    }

    @Override
    public boolean isHidden() {
        return instance.isHidden();
    }

    @Override
    public Target getTarget() {
        return instance.getTarget();
    }

    public RecordBuilder6 setTarget(Target value) {
        copyOnWrite();
        instance.setTarget(value);
        return this;
    }

    /**
     * TargetBuilder is built first, and only the resulting Target reaches instance.setTarget.
     */
    public RecordBuilder6 setTarget(TargetBuilder value) {
        copyOnWrite();
        instance.setTarget(value.build());
        return this;
    }

    public RecordBuilder6 mergeTarget(Target value) {
        copyOnWrite();
        instance.mergeTarget(value);
        return this;
    }

    public RecordBuilder6 clearTarget() {
        copyOnWrite();
        instance.clearTarget();
        return this;
    }

    @Override
    public boolean isVisibleNow() {
        return instance.isVisibleNow();
    }

    @Override
    public RuleSet getSize() {
        return instance.getSize();
    }

    /**
     * Writes the RuleSet read by getSize; the builder, merge and clear methods below follow the
     * same shape as the other message fields.
     */
    public RecordBuilder6 setSize(RuleSet value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
    }

    public RecordBuilder6 setSize(RuleSetBuilder value) {
        copyOnWrite();
        instance.setSize(value.build());
        return this;
    }

    public RecordBuilder6 mergeSize(RuleSet value) {
        copyOnWrite();
        instance.mergeSize(value);
        return this;
    }

    public RecordBuilder6 clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
    }

    @Override
    public boolean isReady() {
        return instance.isReady();
    }

    @Override
    public SourceFileList getLayout() {
        return instance.getLayout();
    }

    public RecordBuilder6 setLayout(SourceFileList value) {
        copyOnWrite();
        instance.setLayout(value);
        return this;
    }

    /**
     * Builds the SourceFileListBuilder and stores the resulting SourceFileList as the layout.
     */
    public RecordBuilder6 setLayout(SourceFileListBuilder value) {
        copyOnWrite();
        instance.setLayout(value.build());
        return this;
    }

    public RecordBuilder6 mergeLayout(SourceFileList value) {
        copyOnWrite();
        instance.mergeLayout(value);
        return this;
    }

    /**
     * Returns this after copyOnWrite and the forward, as every mutator here does, so calls chain,
     * e.g. builder.clearLayout().clearSize().
     */
    public RecordBuilder6 clearLayout() {
        copyOnWrite();
        instance.clearLayout();
        return this;
    }
}
