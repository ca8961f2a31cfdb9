/*
 * Builder for Item5 messages that also answers the LabelProvider reads by delegating to the
 * message being built. Every mutator calls copyOnWrite before changing instance and returns this,
 * so calls can be chained. Setters reach Item5 either through its access$ bridge methods or by
 * calling methods directly on the cast instance. Getters read instance without copying it.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class LabelConfigBuilder extends AbstractBuilder<Item5, LabelConfigBuilder> implements
		LabelProvider
{
	LabelConfigBuilder()
	{
		// Starts from Item5's shared default instance, which is why each mutator calls copyOnWrite
		// before writing.
		super(Item5.DEFAULT_INSTANCE);
	}

	@Override
	public String getText()
	{
		return instance.getText();
	}

	@Override
	public ByteString getTertiaryValue()
	{
		return instance.getTertiaryValue();
	}

	public LabelConfigBuilder setType(String value)
	{
		copyOnWrite();
		// setType and setTypeBytes write through different bridges, access$4600 and access$4200;
		// what each one stores is decided in Item5.
		Item5.access$4600(instance, value);
		return this;
	}

	public LabelConfigBuilder clearType()
	{
		copyOnWrite();
		((Item5) instance).clearType();
		return this;
	}

	public LabelConfigBuilder setTypeBytes(ByteString value)
	{
		copyOnWrite();
		Item5.access$4200(instance, value);
		return this;
	}

	@Override
	public String getIdentifier()
	{
		return instance.getIdentifier();
	}

	@Override
	public ByteString getPrimaryValue()
	{
		return instance.getPrimaryValue();
	}

	public LabelConfigBuilder putLabel(String value)
	{
		copyOnWrite();
		Item5.access$4800(instance, value);
		return this;
	}

	public LabelConfigBuilder clearLabels()
	{
		copyOnWrite();
		((Item5) instance).clearLabels();
		return this;
	}

	public LabelConfigBuilder setTitleBytes(ByteString value)
	{
		copyOnWrite();
		((Item5) instance).setTitleBytes(value);
		return this;
	}

	@Override
	public String getLabel()
	{
		return instance.getLabel();
	}

	@Override
	public ByteString getSecondaryValue()
	{
		return instance.getSecondaryValue();
	}

	public LabelConfigBuilder setName(String value)
	{
		copyOnWrite();
		Item5.access$4300(instance, value);
		return this;
	}

	public LabelConfigBuilder clearName()
	{
		copyOnWrite();
		((Item5) instance).clearName();
		return this;
	}

	public LabelConfigBuilder setNameBytes(ByteString value)
	{
		copyOnWrite();
		Item5.access$4700(instance, value);
		return this;
	}
}
