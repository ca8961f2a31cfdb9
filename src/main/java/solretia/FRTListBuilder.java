/*
 * Mutable builder around an Item8 message. It reads the title, details, subtitle, source and item
 * list, and it changes the name, key, value and items. Every mutator calls copyOnWrite before
 * touching instance and returns this, so calls can be chained, while the getters read instance
 * directly. The overloads that take another FRTListBuilder store the result of that builder's
 * build(), not the builder itself.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class FRTListBuilder extends AbstractBuilder<Item8, FRTListBuilder> implements ItemList4 {
	FRTListBuilder() {
		// Item8.DEFAULT_INSTANCE is the starting message that all changes are applied to.
		super(Item8.DEFAULT_INSTANCE);
	}

	@Override
	public String getTitle() {
		return instance.getTitle();
	}

	@Override
	public ByteString getDetails() {
		return instance.getDetails();
	}

	public FRTListBuilder setKey(String val) {
		copyOnWrite();
		Item8.access$5000(instance, val);
		return this;
	}

	public FRTListBuilder clearValue() {
		copyOnWrite();
		instance.clearValue();
		return this;
	}

	public FRTListBuilder setKeyBytes(ByteString val) {
		copyOnWrite();
		Item8.access$4900(instance, val);
		return this;
	}

	@Override
	public String getSubtitle() {
		return instance.getSubtitle();
	}

	@Override
	public ByteString getSource() {
		return instance.getSource();
	}

	public FRTListBuilder setName(String val) {
		copyOnWrite();
		Item8.access$4600(instance, val);
		return this;
	}

	public FRTListBuilder clearName() {
		copyOnWrite();
		instance.clearName();
		return this;
	}

	public FRTListBuilder setNameBytes(ByteString val) {
		copyOnWrite();
		Item8.access$4300(instance, val);
		return this;
	}


	@Override
	public List<Item8> getItems() {
		// The list is wrapped read-only, so callers can change items only through the mutators of
		// this builder.
		return Collections.unmodifiableList(instance.getItems());
	}

	@Override
	public int getCount() {
		return instance.getCount();
	}

	@Override
	public Item8 getItem(int index) {
		return instance.getItem(index);
	}

	public FRTListBuilder addItem(int index, Item8 value) {
		copyOnWrite();
		Item8.access$4800(instance, index, value);
		return this;
	}

	public FRTListBuilder setItem(int index, FRTListBuilder value) {
		copyOnWrite();
		Item8.access$4800(
				instance, index, value.build());
		return this;
	}

	public FRTListBuilder addItem(Item8 value) {
		copyOnWrite();
		Item8.access$4400(instance, value);
		return this;
	}

	public FRTListBuilder setItem(int index, Item8 value) {
		copyOnWrite();
		Item8.access$4200(
				instance, index, value);
		return this;
	}

	public FRTListBuilder addItem(
			FRTListBuilder builderForValue) {
		copyOnWrite();
		Item8.access$4400(instance, builderForValue.build());
		return this;
	}

	public FRTListBuilder addItem(int index, FRTListBuilder builderForValue) {
		copyOnWrite();
		Item8.access$4200(
				instance, index, builderForValue.build());
		return this;
	}

	public FRTListBuilder addAllItems(
			Iterable<? extends Item8> values) {
		copyOnWrite();
		Item8.access$4500(
				instance, values);
		return this;
	}

	public FRTListBuilder clearItems() {
		copyOnWrite();
		instance.clearItems();
		return this;
	}

	public FRTListBuilder removeItem(int index) {
		copyOnWrite();
		Item8.access$4100(instance, index);
		return this;
	}

}
