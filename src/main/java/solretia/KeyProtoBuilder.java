/*
 * Mutable builder over a KeyProto covering key name, key bytes, type URL, value bytes, version,
 * owner and signature. Getters read the current instance directly. Each setter and clear method
 * calls copyOnWrite before changing the instance, then returns this so calls can be chained.
 */
package solretia;

public final class KeyProtoBuilder extends AbstractBuilder<KeyProto, KeyProtoBuilder>
	implements KeyProtoOrBuilder
{

	@Override
	public String getKeyName()
	{
		return instance.getKeyName();
	}

	@Override
	public ByteData getKeyBytes()
	{
		return instance.getKeyBytes();
	}

	public KeyProtoBuilder setKeyName(String value)
	{
		// Keep copyOnWrite ahead of the change in any new mutator, as every mutator here does.
		copyOnWrite();
		// The key name is written through a static KeyProto method that takes the instance,
		// whereas setKeyBytes calls the instance directly.
		KeyProto.access$4400(instance, value);
		return this;
	}

	public KeyProtoBuilder clearKeyName()
	{
		copyOnWrite();
		instance.clearKeyName();
		return this;
	}

	public KeyProtoBuilder setKeyBytes(ByteData value)
	{
		copyOnWrite();
		instance.setKeyBytes(value);
		return this;
	}

	@Override
	public String getTypeUrl()
	{
		return instance.getTypeUrl();
	}

	@Override
	public ByteData getValueBytes()
	{
		return instance.getValueBytes();
	}

	public KeyProtoBuilder setTypeUrl(String value)
	{
		copyOnWrite();
		KeyProto.access$4900(instance, value);
		return this;
	}

	public KeyProtoBuilder clearTypeUrl()
	{
		copyOnWrite();
		instance.clearTypeUrl();
		return this;
	}

	public KeyProtoBuilder setValueBytes(ByteData value)
	{
		copyOnWrite();
		KeyProto.access$4800(instance, value);
		return this;
	}

	@Override
	public int getVersion()
	{
		return instance.getVersion();
	}

	public KeyProtoBuilder setVersion(int value)
	{
		copyOnWrite();
		// Version, key name, type URL and owner each have a matching clear method, while key
		// bytes, value bytes and signature have setters only.
		KeyProto.access$4200(instance, value);
		return this;
	}

	public KeyProtoBuilder clearVersion()
	{
		copyOnWrite();
		instance.clearVersion();
		return this;
	}

	@Override
	public String getOwner()
	{
		return instance.getOwner();
	}

	@Override
	public ByteData getSignature()
	{
		return instance.getSignature();
	}

	public KeyProtoBuilder setOwner(String value)
	{
		copyOnWrite();
		KeyProto.access$4600(instance, value);
		return this;
	}

	public KeyProtoBuilder clearOwner()
	{
		copyOnWrite();
		instance.clearOwner();
		return this;
	}

	public KeyProtoBuilder setSignature(ByteData value)
	{
		copyOnWrite();
		KeyProto.access$4500(instance, value);
		return this;
	}

	/**
	 * The builder starts from KeyProto.DEFAULT_INSTANCE, and its package-private constructor
	 * limits creation to solretia.
	 */
	KeyProtoBuilder()
	{
		super(KeyProto.DEFAULT_INSTANCE);
	}
}
