/*
 * Builds a TransactionMessage fluently. Each getter reads the current instance. Each setter,
 * clearer, adder or remover calls copyOnWrite and then changes the instance, either through a
 * TransactionMessage access method or a clear method. It then returns this, so calls can be
 * chained.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends
		AbstractBuilder<TransactionMessage, MessageBuilder2>
		implements TransactionDetails {
	/**
	 * Building starts from TransactionMessage.DEFAULT_INSTANCE, so any field left unset keeps that
	 * instance's value.
	 */
	MessageBuilder2() {
		super(TransactionMessage.DEFAULT_INSTANCE);
	}


	@Override
	public String getPrimaryString() {
		return instance.getPrimaryString();
	}
	@Override
	public ByteSequence getPrimaryBytes() {
		return instance.getPrimaryBytes();
	}
	public MessageBuilder2 setPrimaryString(
			String value) {
		// Each mutator calls copyOnWrite before it touches instance, and any new mutator has to
		// keep that order.
		copyOnWrite();
		// The string is applied through the same access method that setPrimaryBytes' sibling
		// methods use for this field group; setPrimaryBytes itself uses access$5700.
		TransactionMessage.access$5800(instance, value);
		return this;
	}
	public MessageBuilder2 clearPrimaryString() {
		copyOnWrite();
		((TransactionMessage) instance).clearPrimaryString();
		return this;
	}
	public MessageBuilder2 setPrimaryBytes(
			ByteSequence value) {
		copyOnWrite();
		TransactionMessage.access$5700(instance, value);
		return this;
	}

	@Override
	public String getDescription() {
		return instance.getDescription();
	}
	@Override
	public ByteSequence getTarget() {
		return instance.getTarget();
	}
	public MessageBuilder2 setSecondaryString(
			String value) {
		copyOnWrite();
		TransactionMessage.access$4800(instance, value);
		return this;
	}
	public MessageBuilder2 clearSecondaryString() {
		copyOnWrite();
		((TransactionMessage) instance).clearSecondaryString();
		return this;
	}
	public MessageBuilder2 setSecondaryBytes(
			ByteSequence value) {
		copyOnWrite();
		TransactionMessage.access$4400(instance, value);
		return this;
	}

	@Override
	public boolean isConfirmed() {
		return instance.isConfirmed();
	}
	public MessageBuilder2 setEnabled(
			boolean value) {
		copyOnWrite();
		TransactionMessage.access$5500(instance, value);
		return this;
	}
	public MessageBuilder2 clearEnabled() {
		copyOnWrite();
		((TransactionMessage) instance).clearEnabled();
		return this;
	}

	@Override
	public String getTitle() {
		return instance.getTitle();
	}
	@Override
	public ByteSequence getFee() {
		return instance.getFee();
	}
	public MessageBuilder2 setTertiaryString(
			String value) {
		copyOnWrite();
		TransactionMessage.access$5400(instance, value);
		return this;
	}
	public MessageBuilder2 clearTertiaryString() {
		copyOnWrite();
		((TransactionMessage) instance).clearTertiaryString();
		return this;
	}
	public MessageBuilder2 setTertiaryBytes(
			ByteSequence value) {
		copyOnWrite();
		TransactionMessage.access$5300(instance, value);
		return this;
	}

	@Override
	public boolean isCancellable() {
		return instance.isCancellable();
	}
	public MessageBuilder2 setVisible(
			boolean value) {
		copyOnWrite();
		TransactionMessage.access$4900(instance, value);
		return this;
	}
	public MessageBuilder2 clearVisible() {
		copyOnWrite();
		((TransactionMessage) instance).clearVisible();
		return this;
	}


	@Override
	public List<Item14> getItems() {
		// Callers receive a read-only view, so the item list can change only through the builder
		// methods below.
		return Collections.unmodifiableList(
				((TransactionMessage) instance).getItems());
	}
	@Override
	public int getStatus() {
		return instance.getStatus();
	}
	@Override
	public Item14 getItem(int index) {
		// The index is passed to the instance unchecked, so whatever the instance does with an
		// out-of-range index applies here too.
		return instance.getItem(index);
	}
	public MessageBuilder2 setItem(
			int index, Item14 value) {
		copyOnWrite();
		TransactionMessage.access$4300(instance, index, value);
		return this;
	}
	public MessageBuilder2 setItem(
			int index, ItemBuilder4 builderForValue) {
		copyOnWrite();
		// The nested builder is built once at this call, and the stored item is whatever build()
		// returns at that moment.
		TransactionMessage.access$4300(instance, index,
				builderForValue.build());
		return this;
	}
	public MessageBuilder2 addItem(Item14 value) {
		copyOnWrite();
		// Appends to the end of the list; addItemAt instead inserts at a given index through
		// access$5200.
		TransactionMessage.access$4500(instance, value);
		return this;
	}
	public MessageBuilder2 addItemAt(
			int index, Item14 value) {
		copyOnWrite();
		TransactionMessage.access$5200(instance, index, value);
		return this;
	}
	public MessageBuilder2 addItem(
			ItemBuilder4 builderForValue) {
		copyOnWrite();
		// Like the Item14 overload, but it first builds the value from the given builder.
		TransactionMessage.access$4500(instance,
				builderForValue.build());
		return this;
	}
	public MessageBuilder2 addItemAt(
			int index, ItemBuilder4 builderForValue) {
		copyOnWrite();
		TransactionMessage.access$5200(instance, index,
				builderForValue.build());
		return this;
	}
	public MessageBuilder2 addAllItems(
			Iterable<? extends Item14> values) {
		copyOnWrite();
		// The whole iterable is handed over in one call, after a single copyOnWrite.
		TransactionMessage.access$4700(instance, values);
		return this;
	}
	public MessageBuilder2 clearItems() {
		copyOnWrite();
		((TransactionMessage) instance).clearItems();
		return this;
	}
	public MessageBuilder2 removeItem(int index) {
		copyOnWrite();
		// Removes by position, so the indexes of the items after it move down by one.
		TransactionMessage.access$4200(instance, index);
		return this;
	}


	@Override
	public int getItemCount() {
		return instance.getItemCount();
	}
	public MessageBuilder2 setCount(int value) {
		copyOnWrite();
		// The count is set directly and is not derived from the item list, so it can differ from
		// getItemCount.
		TransactionMessage.access$5100(instance, value);
		return this;
	}


	@Override
	public ValueKind4 getLimit() {
		return instance.getLimit();
	}
	public MessageBuilder2 setExtra(ValueKind4 value) {
		copyOnWrite();
		// The extra value goes in through access$4600; getLimit above reads the instance's limit.
		TransactionMessage.access$4600(instance, value);
		return this;
	}
	public MessageBuilder2 clearExtra() {
		copyOnWrite();
		((TransactionMessage) instance).clearExtra();
		return this;
	}

}
