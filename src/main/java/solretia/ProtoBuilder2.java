/*
 * Builds ItemMessage values through chained calls that each return this. Getters read the current
 * instance directly, while every setter, merge, add, remove and clear method first calls
 * copyOnWrite and then changes instance, mostly through a static ItemMessage access method.
 * Overloads taking a nested builder call build() and pass on the result. Field setters come in
 * String and aGZ forms, message fields have set, merge and clear forms, and the repeated item list
 * has indexed and bulk forms.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ProtoBuilder2 extends AbstractBuilder<ItemMessage, ProtoBuilder2> implements ItemDescriptor2 {
    /**
     * Hands ItemMessage.DEFAULT_INSTANCE to AbstractBuilder as the starting message.
     */
    ProtoBuilder2() {
        // Package-private, so only code in solretia creates builders directly.
        super(ItemMessage.DEFAULT_INSTANCE);
    }

    @Override
    public String getDescription() {
        // Getters never call copyOnWrite; they only read the instance as it stands.
        return this.instance.getDescription();
    }

    @Override
    public aGZ getDescriptionBytes() {
        return this.instance.getDescriptionBytes();
    }

    public ProtoBuilder2 setSubtitle(String value) {
        // Every mutator keeps this order: copyOnWrite, then one change to instance, then return
        // this; a new mutator should do the same.
        this.copyOnWrite();
        // The access method alone decides which ItemMessage field this writes; check the call, not
        // the setter's name, before changing it.
        ItemMessage.access$6200(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearDescription() {
        // Most clear methods call the cleared method on the cast instance directly instead of
        // going through an access method.
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearDescription();
        return this;
    }

    /**
     * The aGZ form uses its own access method, separate from the String form of the same name.
     */
    public ProtoBuilder2 setSubtitleBytes(aGZ value) {
        this.copyOnWrite();
        ItemMessage.access$5600(this.instance, value);
        return this;
    }

    @Override
    public String getName() {
        return this.instance.getName();
    }

    @Override
    public aGZ getSecondary() {
        return this.instance.getSecondary();
    }

    public ProtoBuilder2 setTitle(String value) {
        this.copyOnWrite();
        ItemMessage.access$5300(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearSubtitle() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearSubtitle();
        return this;
    }

    public ProtoBuilder2 setTitleBytes(aGZ value) {
        this.copyOnWrite();
        ItemMessage.access$6300(this.instance, value);
        return this;
    }

    @Override
    public String getTag() {
        return this.instance.getTag();
    }

    @Override
    public aGZ getPrimary() {
        return this.instance.getPrimary();
    }

    public ProtoBuilder2 setDescription(String value) {
        this.copyOnWrite();
        ItemMessage.access$6500(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearTitle() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearTitle();
        return this;
    }

    public ProtoBuilder2 setDescriptionBytes(aGZ value) {
        this.copyOnWrite();
        ItemMessage.access$4500(this.instance, value);
        return this;
    }

    @Override
    public long getTimestamp() {
        return this.instance.getTimestamp();
    }

    public ProtoBuilder2 setTimestamp(long value) {
        this.copyOnWrite();
        // A primitive long, so there is no null case; the value is passed on as given.
        ItemMessage.access$4400(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearTimestamp() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearTimestamp();
        return this;
    }

    @Override
    public boolean hasConfig() {
        return this.instance.hasConfig();
    }

    @Override
    public ConfigMessage getConfig() {
        return this.instance.getConfig();
    }

    public ProtoBuilder2 setConfig(ConfigMessage value) {
        this.copyOnWrite();
        ItemMessage.access$5800(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setConfig(ConfigMessageBuilder builder) {
        this.copyOnWrite();
        // Only the result of build() at this moment is passed on; the builder itself is not stored
        // here.
        ItemMessage.access$5800(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeConfig(ConfigMessage value) {
        this.copyOnWrite();
        // Merge and set for the config use different access methods, so the two are not
        // interchangeable.
        ItemMessage.access$4700(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearConfig() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearConfig();
        return this;
    }

    @Override
    public boolean hasExtras() {
        return this.instance.hasExtras();
    }

    @Override
    public Extras getExtras() {
        return this.instance.getExtras();
    }

    public ProtoBuilder2 setExtras(Extras value) {
        this.copyOnWrite();
        ItemMessage.access$5700(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setExtras(ImageRequest builder) {
        this.copyOnWrite();
        ItemMessage.access$5700(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeExtras(Extras value) {
        this.copyOnWrite();
        ItemMessage.access$4600(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearExtras() {
        this.copyOnWrite();
        // Unlike most clear methods, this one goes through an access method that takes only the
        // instance.
        ItemMessage.access$7300(this.instance);
        return this;
    }

    @Override
    public List<Item10> getItems() {
        // Returns an unmodifiable view, so callers cannot change items through it; changes have to
        // go through the item methods below, which call copyOnWrite.
        return Collections.unmodifiableList(((ItemMessage) this.instance).getItems());
    }

    @Override
    public int getPriority() {
        return this.instance.getPriority();
    }

    @Override
    public Item10 getItem(int index) {
        // The index is handed to ItemMessage.getItem without any check here.
        return this.instance.getItem(index);
    }

    public ProtoBuilder2 setItem(int index, Item10 value) {
        this.copyOnWrite();
        // Replaces at index through access$5500; addItem with an index uses access$4300 instead,
        // and neither checks the index here.
        ItemMessage.access$5500(this.instance, index, value);
        return this;
    }

    public ProtoBuilder2 setItem(int index, ItemBuilder6 builder) {
        this.copyOnWrite();
        ItemMessage.access$5500(this.instance, index, builder.build());
        return this;
    }

    public ProtoBuilder2 addItem(Item10 value) {
        this.copyOnWrite();
        // The appending forms use access$4900, the indexed forms access$4300.
        ItemMessage.access$4900(this.instance, value);
        return this;
    }

    public ProtoBuilder2 addItem(int index, Item10 value) {
        this.copyOnWrite();
        ItemMessage.access$4300(this.instance, index, value);
        return this;
    }

    public ProtoBuilder2 addItem(ItemBuilder6 builder) {
        this.copyOnWrite();
        ItemMessage.access$4900(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 addItem(int index, ItemBuilder6 builder) {
        this.copyOnWrite();
        ItemMessage.access$4300(this.instance, index, builder.build());
        return this;
    }

    public ProtoBuilder2 addAllItems(Iterable<? extends Item10> values) {
        this.copyOnWrite();
        // One copyOnWrite covers the whole iterable, where repeated addItem calls would run one
        // per element.
        ItemMessage.access$5200(this.instance, values);
        return this;
    }

    public ProtoBuilder2 clearItems() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearItems();
        return this;
    }

    public ProtoBuilder2 removeItem(int index) {
        this.copyOnWrite();
        // The index is passed to access$4200 without any check here.
        ItemMessage.access$4200(this.instance, index);
        return this;
    }

    @Override
    public boolean isReady() {
        return this.instance.isReady();
    }

    @Override
    public OptionsProto getState() {
        return this.instance.getState();
    }

    public ProtoBuilder2 setState(OptionsProto value) {
        this.copyOnWrite();
        ItemMessage.access$5100(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setState(OptionsProtoBuilder builder) {
        this.copyOnWrite();
        // As with the other builder overloads, build() runs before the value reaches the access
        // method.
        ItemMessage.access$5100(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeState(OptionsProto value) {
        this.copyOnWrite();
        ItemMessage.access$6100(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearState() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearState();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.instance.isEnabled();
    }

    @Override
    public AccessExpression getOwner() {
        return this.instance.getOwner();
    }

    public ProtoBuilder2 setOwner(AccessExpression value) {
        this.copyOnWrite();
        // Owner and parent both take AccessExpression but use separate access methods, for set as
        // well as merge, so each pair stays with its own field.
        ItemMessage.access$6000(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setOwner(AccessExpressionBuilder builder) {
        this.copyOnWrite();
        ItemMessage.access$6000(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeOwner(AccessExpression value) {
        this.copyOnWrite();
        ItemMessage.access$5000(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearOwner() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearOwner();
        return this;
    }

    @Override
    public boolean isActive() {
        return this.instance.isActive();
    }

    @Override
    public AccessExpression getParent() {
        return this.instance.getParent();
    }

    public ProtoBuilder2 setParent(AccessExpression value) {
        this.copyOnWrite();
        ItemMessage.access$6400(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setParent(AccessExpressionBuilder builder) {
        this.copyOnWrite();
        ItemMessage.access$6400(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeParent(AccessExpression value) {
        this.copyOnWrite();
        ItemMessage.access$6700(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearParent() {
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearParent();
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.instance.isVisible();
    }

    @Override
    public TypedPayload getSource() {
        return this.instance.getSource();
    }

    public ProtoBuilder2 setSource(TypedPayload value) {
        this.copyOnWrite();
        // Both set forms for the source go through access$4800; merge uses access$5900.
        ItemMessage.access$4800(this.instance, value);
        return this;
    }

    public ProtoBuilder2 setSource(TypedPayloadBuilder builder) {
        this.copyOnWrite();
        ItemMessage.access$4800(this.instance, builder.build());
        return this;
    }

    public ProtoBuilder2 mergeSource(TypedPayload value) {
        this.copyOnWrite();
        ItemMessage.access$5900(this.instance, value);
        return this;
    }

    public ProtoBuilder2 clearSource() {
        // Like the other message fields, clearing calls copyOnWrite first so the change goes to
        // the current instance.
        this.copyOnWrite();
        ((ItemMessage) this.instance).clearSource();
        return this;
    }
}
