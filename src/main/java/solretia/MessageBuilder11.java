/*
 * Builds a Message2 by changing a held instance: every setter, adder and clearer first calls
 * copyOnWrite() and then changes this.instance, while getters read straight from it. Scalar fields
 * are written through static access$ helpers on Message2. Repeated items can be set, added,
 * inserted, bulk-added or removed by index, and the FromBuilder variants call build() on the given
 * builder and store its result. Each mutator returns this, so calls chain.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * Implements Message2OrBuilder, so each getter answers from the message being built by delegating
 * to this.instance.
 */
public final class MessageBuilder11 extends AbstractBuilder<Message2, MessageBuilder11> implements Message2OrBuilder {
    @Override
    public Resources2 getResources() {
        return this.instance.getResources();
    }

    /**
     * Every clear method here calls Message2's own instance method rather than an access$ helper.
     */
    public MessageBuilder11 clearStrings() {
        // Every mutator calls copyOnWrite() before touching this.instance and never after, so the
        // change acts on the instance as that call leaves it.
        copyOnWrite();
        ((Message2) this.instance).clearStrings();
        return this;
    }

    @Override
    public String getTitle() {
        return this.instance.getTitle();
    }

    @Override
    public ByteString getTitleBytes() {
        return this.instance.getTitleBytes();
    }

    MessageBuilder11() {
        // Starts from Message2.DEFAULT_INSTANCE, so getters on a fresh builder return whatever
        // that instance holds.
        super(Message2.DEFAULT_INSTANCE);
    }

    /**
     * Each String setter uses its own numbered helper on Message2, here access$5700, so adding a
     * field means pairing it with its matching helper.
     */
    public MessageBuilder11 setTitle(String value) {
        copyOnWrite();
        Message2.access$5700(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearTags() {
        copyOnWrite();
        ((Message2) this.instance).clearTags();
        return this;
    }

    public MessageBuilder11 setCover(ByteString value) {
        copyOnWrite();
        Message2.access$5600(this.instance, value);
        return this;
    }

    @Override
    public String getCaption() {
        return this.instance.getCaption();
    }

    @Override
    public ByteString getCaptionBytes() {
        return this.instance.getCaptionBytes();
    }

    public MessageBuilder11 setCaption(String value) {
        copyOnWrite();
        Message2.access$6900(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearItems() {
        copyOnWrite();
        ((Message2) this.instance).clearItems();
        return this;
    }

    /**
     * This is the only ByteString setter that calls the instance method directly rather than a
     * static access$ helper.
     */
    public MessageBuilder11 setThumbnail(ByteString value) {
        copyOnWrite();
        ((Message2) this.instance).setThumbnail(value);
        return this;
    }

    @Override
    public String getSubtitle() {
        return this.instance.getSubtitle();
    }

    @Override
    public ByteString getSubtitleBytes() {
        return this.instance.getSubtitleBytes();
    }

    public MessageBuilder11 setSubtitle(String value) {
        copyOnWrite();
        Message2.access$6600(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearNotes() {
        copyOnWrite();
        ((Message2) this.instance).clearNotes();
        return this;
    }

    public MessageBuilder11 setBanner(ByteString value) {
        copyOnWrite();
        Message2.access$5900(this.instance, value);
        return this;
    }

    @Override
    public String getDescription() {
        return this.instance.getDescription();
    }

    @Override
    public ByteString getDescriptionBytes() {
        return this.instance.getDescriptionBytes();
    }

    public MessageBuilder11 setDescription(String value) {
        copyOnWrite();
        Message2.access$6000(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearLinks() {
        copyOnWrite();
        ((Message2) this.instance).clearLinks();
        return this;
    }

    public MessageBuilder11 setIcon(ByteString value) {
        copyOnWrite();
        Message2.access$6800(this.instance, value);
        return this;
    }

    @Override
    public String getKey() {
        return this.instance.getKey();
    }

    @Override
    public ByteString getKeyBytes() {
        return this.instance.getKeyBytes();
    }

    public MessageBuilder11 setKey(String value) {
        copyOnWrite();
        Message2.access$5500(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearNames() {
        copyOnWrite();
        ((Message2) this.instance).clearNames();
        return this;
    }

    public MessageBuilder11 setAvatar(ByteString value) {
        copyOnWrite();
        Message2.access$6200(this.instance, value);
        return this;
    }

    @Override
    public String getLabel() {
        return this.instance.getLabel();
    }

    @Override
    public ByteString getLabelBytes() {
        return this.instance.getLabelBytes();
    }

    public MessageBuilder11 setLabel(String value) {
        copyOnWrite();
        Message2.access$6300(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearFlags() {
        copyOnWrite();
        ((Message2) this.instance).clearFlags();
        return this;
    }

    public MessageBuilder11 setBadge(ByteString value) {
        copyOnWrite();
        Message2.access$5000(this.instance, value);
        return this;
    }

    /**
     * hasColor and getColor read the instance directly, while setColor and setColorFromBuilder
     * both write through access$5100.
     */
    @Override
    public boolean hasColor() {
        return this.instance.hasColor();
    }

    @Override
    public Color2 getColor() {
        return this.instance.getColor();
    }

    public MessageBuilder11 setColor(Color2 value) {
        copyOnWrite();
        Message2.access$5100(this.instance, value);
        return this;
    }

    /**
     * Takes a ChannelMessageBuilder, and its build() result goes to the same access$5100 helper
     * that setColor uses.
     */
    public MessageBuilder11 setColorFromBuilder(ChannelMessageBuilder builderForValue) {
        copyOnWrite();
        Message2.access$5100(this.instance, builderForValue.build());
        return this;
    }

    /**
     * Writes through access$4500, not setColor's access$5100, and this builder has no getter for
     * it.
     */
    public MessageBuilder11 setAccent(Color2 value) {
        copyOnWrite();
        Message2.access$4500(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearValues() {
        copyOnWrite();
        ((Message2) this.instance).clearValues();
        return this;
    }

    @Override
    public String getSummary() {
        return this.instance.getSummary();
    }

    @Override
    public ByteString getSummaryBytes() {
        return this.instance.getSummaryBytes();
    }

    public MessageBuilder11 setSummary(String value) {
        copyOnWrite();
        Message2.access$4800(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearEntries() {
        copyOnWrite();
        ((Message2) this.instance).clearEntries();
        return this;
    }

    public MessageBuilder11 setPreview(ByteString value) {
        copyOnWrite();
        Message2.access$4400(this.instance, value);
        return this;
    }

    @Override
    public String getAuthor() {
        return this.instance.getAuthor();
    }

    @Override
    public ByteString getAuthorBytes() {
        return this.instance.getAuthorBytes();
    }

    public MessageBuilder11 setAuthor(String value) {
        copyOnWrite();
        Message2.access$5200(this.instance, value);
        return this;
    }

    public MessageBuilder11 clearExtras() {
        copyOnWrite();
        ((Message2) this.instance).clearExtras();
        return this;
    }

    public MessageBuilder11 setMedia(ByteString value) {
        copyOnWrite();
        Message2.access$6500(this.instance, value);
        return this;
    }

    @Override
    public List<Message2> getItemsList() {
        // Wraps the instance's list read-only, so callers can't add or remove through it; changes
        // must go through the item mutators below.
        return Collections.unmodifiableList(((Message2) this.instance).getItemsList());
    }

    @Override
    public int getItemsCount() {
        return this.instance.getItemsCount();
    }

    @Override
    public Message2 getItem(int i) {
        return this.instance.getItem(i);
    }

    /**
     * Replaces the item at i through access$4900, unlike insertItem, which goes through
     * access$4300 to place a new item at i.
     */
    public MessageBuilder11 setItem(int i, Message2 value) {
        copyOnWrite();
        Message2.access$4900(this.instance, i, value);
        return this;
    }

    /**
     * Calls builderForValue.build() after copyOnWrite() and stores the result at index i, as
     * setItem does.
     */
    public MessageBuilder11 setItemFromBuilder(int i, MessageBuilder11 builderForValue) {
        copyOnWrite();
        Message2.access$4900(this.instance, i, builderForValue.build());
        return this;
    }

    /**
     * Appends through access$4600, the same helper addItemFromBuilder uses after it builds its
     * argument.
     */
    public MessageBuilder11 addItem(Message2 value) {
        copyOnWrite();
        Message2.access$4600(this.instance, value);
        return this;
    }

    public MessageBuilder11 insertItem(int i, Message2 value) {
        copyOnWrite();
        Message2.access$4300(this.instance, i, value);
        return this;
    }

    /**
     * Takes a MessageBuilder11, so nested items come from the same builder type; build() runs
     * after this builder's copyOnWrite().
     */
    public MessageBuilder11 addItemFromBuilder(MessageBuilder11 builderForValue) {
        copyOnWrite();
        Message2.access$4600(this.instance, builderForValue.build());
        return this;
    }

    /**
     * Like insertItem, but builds the argument first and places the built value at i through
     * access$4300.
     */
    public MessageBuilder11 insertItemFromBuilder(int i, MessageBuilder11 builderForValue) {
        copyOnWrite();
        Message2.access$4300(this.instance, i, builderForValue.build());
        return this;
    }

    /**
     * Passes the whole Iterable to access$4700 in one call, after a single copyOnWrite().
     */
    public MessageBuilder11 addAllItems(Iterable<? extends Message2> values) {
        copyOnWrite();
        Message2.access$4700(this.instance, values);
        return this;
    }

    public MessageBuilder11 clearRecords() {
        copyOnWrite();
        ((Message2) this.instance).clearRecords();
        return this;
    }

    public MessageBuilder11 removeItem(int i) {
        copyOnWrite();
        Message2.access$4200(this.instance, i);
        return this;
    }
}
