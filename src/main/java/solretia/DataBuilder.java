/*
 * Fluent builder over an Item6 message held by AbstractBuilder. Getters read straight from the
 * held instance. Every setter or clearer first calls ensureMutable, then changes that instance,
 * and returns the same builder so calls can be chained.
 */
package solretia;

import com.google.protobuf.ByteString;
public final class DataBuilder extends AbstractBuilder<Item6, DataBuilder> implements CodecInfo {
	DataBuilder() {
		// The builder starts from Item6.DEFAULT_INSTANCE, and the package-private constructor
		// limits creation to code in solretia.
		super(Item6.DEFAULT_INSTANCE);
	}

	@Override
	public String getName() {
		return this.instance.getName();
	}

	@Override
	public ByteString getOutput() {
		return this.instance.getOutput();
	}

	public DataBuilder setLabel(String value) {
		// ensureMutable runs before each write; without it a mutator would skip whatever
		// AbstractBuilder does to make the instance writable.
		this.ensureMutable();
		Item6.setLabelInternal(this.instance, value);
		return this;
	}

	public DataBuilder clearValue() {
		this.ensureMutable();
		((Item6) this.instance).clearValue();
		return this;
	}

	public DataBuilder setLabelBytes(ByteString value) {
		this.ensureMutable();
		Item6.setLabelBytesInternal(this.instance, value);
		return this;
	}

	@Override
	public String getDescription() {
		return this.instance.getDescription();
	}

	@Override
	public ByteString getInput() {
		return this.instance.getInput();
	}

	public DataBuilder setDescription(String value) {
		this.ensureMutable();
		Item6.setDescriptionInternal(this.instance, value);
		return this;
	}

	public DataBuilder clearLabel() {
		this.ensureMutable();
		Item6.clearLabelInternal(this.instance);
		return this;
	}

	public DataBuilder setDescriptionBytes(ByteString value) {
		this.ensureMutable();
		Item6.setDescriptionBytesInternal(this.instance, value);
		return this;
	}
}
