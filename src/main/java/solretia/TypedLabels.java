/*
 * Protocol-buffer-lite message holding one string, type_ (field 1), and a string-to-string map,
 * labels_ (field 2). Read accessors read these fields directly. Changes go through private or
 * package-level methods, which a builder reaches through the static access$ bridges. Every parse
 * overload hands DEFAULT_INSTANCE to the generic base as the template. dynamicMethod answers the
 * runtime's requests for new instances, builders, field layout, the default instance and the
 * parser.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class TypedLabels extends GeneratedMessage<TypedLabels, TypedLabelsBuilder>
		implements TypedLabelsOrBuilder
{
	public static final int LABELS_FIELD_NUMBER = 2;

	public static final int TYPE_FIELD_NUMBER = 1;

	// field names match the names listed in the message info
	private MapFieldLite<String, String> labels_ = MapFieldLite.emptyMapField();

	private String type_ = "";

	private static volatile Parser<TypedLabels> parser;

	/**
	 * Static bridges that let other classes in the package call the private setters: access$4100
	 * sets from bytes, access$4200 from a String.
	 */
	static void access$4100(TypedLabels message, ByteString value)
	{
		message.setTypeBytes(value);
	}

	static void access$4200(TypedLabels message, String value)
	{
		message.setType(value);
	}

	private TypedLabels()
	{
	}

	@Override
	public String getLocale()
	{
		return type_;
	}

	@Override
	public ByteString getSession()
	{
		// Encodes a new ByteString from type_ on each call.
		return ByteString.copyFromUtf8(type_);
	}

	private void setType(String value)
	{
		// getClass throws NullPointerException on a null value before the field changes.
		value.getClass();
		type_ = value;
	}

	final void clearType()
	{
		// Resets to whatever the default instance holds rather than to a literal.
		type_ = getDefaultInstance().getLocale();
	}

	private void setTypeBytes(ByteString value)
	{
		// checkUtf8 rejects byte strings that are not valid UTF-8, so type_ is never set from
		// malformed bytes.
		checkUtf8(value);
		type_ = value.toStringUtf8();
	}

	private MapFieldLite<String, String> internalGetLabels()
	{
		return this.labels_;
	}

	private MapFieldLite<String, String> internalMutableLabels()
	{
		// The shared empty map field is immutable, so the first change replaces it with a mutable
		// copy, and later changes reuse that copy.
		if (!labels_.isMutable())
		{
			labels_ = labels_.mutableCopy();
		}

		return labels_;
	}

	@Override
	public int getVersion()
	{
		return internalGetLabels().size();
	}

	@Override
	public boolean hasKey(String key)
	{
		key.getClass();
		return internalGetLabels().containsKey(key);
	}

	@Override
	@Deprecated
	public Map<String, String> getValues()
	{
		return getExtras();
	}

	@Override
	public Map<String, String> getExtras()
	{
		// Callers get a read-only wrapper, and attempts to modify it throw
		// UnsupportedOperationException.
		return Collections.unmodifiableMap(internalGetLabels());
	}

	@Override
	public String getStringOrDefault(String key, String defaultValue)
	{
		key.getClass();
		Map<String, String> map = internalGetLabels();
		// A present key returns its stored value; a missing key returns defaultValue.
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}

	@Override
	public String getString(String key)
	{
		key.getClass();
		Map<String, String> map = internalGetLabels();

		// A missing key throws IllegalArgumentException instead of returning null.
		if (!map.containsKey(key))
		{
			throw new IllegalArgumentException();
		}

		return map.get(key);
	}

	final Map<String, String> mutableLabelsMap()
	{
		// Hands out the live mutable map after copy-on-write, so changes made through it alter
		// this message directly.
		return internalMutableLabels();
	}

	public static TypedLabels parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, buffer);
	}

	public static TypedLabels parseFrom(ByteBuffer buffer, ExtensionRegistryLite parser)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, buffer, parser);
	}

	public static TypedLabels parseFrom(ByteString input) throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TypedLabels parseFrom(ByteString input, ExtensionRegistryLite parser)
			throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, parser);
	}

	public static TypedLabels parseFrom(byte[] bytes) throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes);
	}

	public static TypedLabels parseFrom(byte[] bytes, ExtensionRegistryLite parser) 
			throws InvalidProtocolBufferException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, parser);
	}

	public static TypedLabels parseFrom(InputStream input) throws IOException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TypedLabels parseFrom(InputStream input, ExtensionRegistryLite parser) 
			throws IOException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, parser);
	}

	public static TypedLabels parseDelimitedFrom(InputStream input) throws IOException
	{
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static TypedLabels parseDelimitedFrom(InputStream input, ExtensionRegistryLite parser) 
			throws IOException
	{
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, parser);
	}

	public static TypedLabels parseFrom(CodedInputStream input) throws IOException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TypedLabels parseFrom(CodedInputStream input, ExtensionRegistryLite parser)
			throws IOException
	{
		return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, parser);
	}

	public static TypedLabelsBuilder newBuilder()
	{
		return (TypedLabelsBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static TypedLabelsBuilder newBuilder(TypedLabels prototype)
	{
		// The returned builder starts from the prototype's contents.
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	@Override
	public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1)
	{
		switch (method)
		{
			case GENERIC:
			{
				// GENERIC returns a fresh empty message and FIXED a fresh builder; each call
				// creates a new object.
				return new TypedLabels();
			}

			case FIXED:
			{
				return new TypedLabelsBuilder();
			}

			case CONSTRUCTED:
			{
				// Names are listed in field-number order, type_ (1) then labels_ (2), followed by
				// PairConstants.EMPTY_PAIR.
				Object[] objects = new Object[] { "type_", "labels_",
						PairConstants.EMPTY_PAIR
					};

				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}

			case EXPLICIT:
			{
				return DEFAULT_INSTANCE;
			}

			case BINARY:
			{
				// Reading the volatile field once into a local avoids a second volatile read when
				// the parser already exists.
				Parser<TypedLabels> test = TypedLabels.parser;

				// lazily create the parser with double-checked locking
				if (test == null)
				{
					synchronized (TypedLabels.class)
					{
						test = TypedLabels.parser;

						if (test == null)
						{
							test = new ParserImpl<>(DEFAULT_INSTANCE);
							TypedLabels.parser = test;
						}
					}
				}

				return test;
			}

			case HEX:
			{
				// HEX answers with the byte 1 and ASCII with null; any other KeyRole throws
				// UnsupportedOperationException.
				return (byte) 1;
			}

			case ASCII:
			{
				return null;
			}

			default:
			{
				throw new UnsupportedOperationException();
			}
		}
	}

	/**
	 * Template used by the parse methods, the builders and getDefaultInstance; the static block
	 * below registers it with GeneratedMessage for this class.
	 */
	static final TypedLabels DEFAULT_INSTANCE = new TypedLabels();

	static
	{
		GeneratedMessage.registerDefaultInstance(TypedLabels.class, DEFAULT_INSTANCE);
	}

	public static TypedLabels getDefaultInstance()
	{
		return TypedLabels.DEFAULT_INSTANCE;
	}

	public static Parser<TypedLabels> parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
}
