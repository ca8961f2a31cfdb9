/*
 * Message type with three fields, a name, a numeric type and a description, held as two strings
 * and an int with empty and zero defaults. Every static parse method starts from the shared
 * default instance, builders come from it too, and static access methods let other code reach the
 * private setters. dynamicMethod answers the base class's requests for new instances, builders,
 * field layout, the default instance and a lazily built parser.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypeDescriptor extends BaseMessage<TypeDescriptor, DescriptorBuilder> implements DescriptorOrBuilder {
	/**
	 * Created before the static block registers it, so every parse and builder call below starts
	 * from this one object.
	 */
	static final TypeDescriptor DEFAULT_INSTANCE = new TypeDescriptor();
	private int type_;
	private String name_ = "";
	private String description_ = "";

	/**
	 * Static bridges to the private setters, for code outside this class.
	 */
	static void access$4200(TypeDescriptor descriptor, int value) {
		descriptor.setTypeValue(value);
	}

	static void access$4400(TypeDescriptor descriptor, TypeEnum value) {
		descriptor.setType(value);
	}

	static void access$4500(TypeDescriptor descriptor, String value) {
		descriptor.setName(value);
	}

	static void access$4700(TypeDescriptor descriptor, ByteString value) {
		descriptor.setDescriptionBytes(value);
	}

	static void access$4800(TypeDescriptor descriptor, String value) {
		descriptor.setDescription(value);
	}

	private TypeDescriptor() {
	}

	@Override
	public String getName() {
		return this.name_;
	}

	@Override
	public ByteString getNameBytes() {
		// A new ByteString is encoded from the string on every call.
		return ByteString.copyFromUtf8(this.name_);
	}

	private void setName(String value) {
		// getClass on null throws NullPointerException, so a null name is rejected before
		// assignment.
		value.getClass();
		this.name_ = value;
	}

	final void resetName() {
		// Copies the default instance's name rather than a literal.
		this.name_ = getDefaultInstance().getName();
	}

	final void setNameBytes(ByteString value) {
		// The bytes are checked as UTF-8 before they are decoded into the string field.
		checkUtf8(value);
		this.name_ = value.toStringUtf8();
	}

	@Override
	public int getTypeValue() {
		return this.type_;
	}

	@Override
	public TypeEnum getType() {
		TypeEnum wrapper = TypeEnum.forNumber(this.type_);
		// Numbers with no TypeEnum constant come back as UNRECOGNIZED, while getTypeValue still
		// returns the raw number.
		return wrapper == null ? TypeEnum.UNRECOGNIZED : wrapper;
	}

	private void setTypeValue(int value) {
		// Stores any int, including numbers TypeEnum does not know.
		this.type_ = value;
	}

	private void setType(TypeEnum value) {
		this.type_ = value.getNumber();
	}

	final void clearType() {
		// Zero is the field's default.
		this.type_ = 0;
	}

	@Override
	public String getDescription() {
		return this.description_;
	}

	@Override
	public ByteString getDescriptionBytes() {
		return ByteString.copyFromUtf8(this.description_);
	}

	private void setDescription(String value) {
		// A null description is rejected by the same getClass check as a null name.
		value.getClass();
		this.description_ = value;
	}

	final void resetDescription() {
		this.description_ = getDefaultInstance().getDescription();
	}

	private void setDescriptionBytes(ByteString value) {
		// As with the name, invalid UTF-8 is caught before the string is replaced.
		checkUtf8(value);
		this.description_ = value.toStringUtf8();
	}

	public static TypeDescriptor parseFrom(ByteBuffer data) throws InvalidMessageException {
		// Each parse overload hands DEFAULT_INSTANCE over as the template and differs only in the
		// input source and an optional extension lookup.
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TypeDescriptor parseFrom(ByteBuffer data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TypeDescriptor parseFrom(ByteString data) throws InvalidMessageException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TypeDescriptor parseFrom(ByteString data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TypeDescriptor parseFrom(byte[] data) throws InvalidMessageException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TypeDescriptor parseFrom(byte[] data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TypeDescriptor parseFrom(InputStream input) throws IOException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TypeDescriptor parseFrom(InputStream input, ExtensionLookup extensionRegistry) throws IOException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TypeDescriptor parseDelimitedFrom(InputStream input) throws IOException {
		// Delimited parsing goes through an inherited helper rather than BaseMessage.parseFrom.
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static TypeDescriptor parseDelimitedFrom(InputStream input, ExtensionLookup extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TypeDescriptor parseFrom(CodedInputStream input) throws IOException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TypeDescriptor parseFrom(CodedInputStream input, ExtensionLookup extensionRegistry) throws IOException {
		return BaseMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DescriptorBuilder newBuilder() {
		// The cast assumes createBuilder yields a DescriptorBuilder.
		return (DescriptorBuilder)DEFAULT_INSTANCE.createBuilder();
	}

	public static DescriptorBuilder newBuilder(TypeDescriptor prototype) {
		return (DescriptorBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
	}

	@Override
	public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
		// Each KeyRole picks one answer; a role not listed reaches the exception at the end, and a
		// null role throws NullPointerException from the switch itself.
		switch (method) {
		case GENERIC:
			return new TypeDescriptor();
		case FIXED:
			return new DescriptorBuilder();
		case CONSTRUCTED:
			// Field names are listed in this order for the message info, with an empty info
			// string.
			Object[] objects = new Object[] { "name_", "type_", "description_" };
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
		case EXPLICIT:
			return DEFAULT_INSTANCE;
		case BINARY:
			MessageParser<TypeDescriptor> parser = PARSER;
			// Double-checked locking: the volatile PARSER is read once outside the lock and again
			// inside, so concurrent first calls still assign only one parser.
			if (parser == null) {
				synchronized (TypeDescriptor.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new ParserImpl<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		case HEX:
			return (byte) 1;
		case ASCII:
			return null;
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * Field numbers: name is 1, type is 2 and description is 3.
	 */
	public static final int DESCRIPTION_FIELD_NUMBER = 3;
	public static final int TYPE_FIELD_NUMBER = 2;
	public static final int NAME_FIELD_NUMBER = 1;
	private static volatile MessageParser<TypeDescriptor> PARSER;

	public static TypeDescriptor getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static MessageParser<TypeDescriptor> parser() {
		// Goes through getParserForType on the default instance instead of reading PARSER
		// directly.
		return DEFAULT_INSTANCE.getParserForType();
	}

	static {
		// Runs once at class initialization; static initializers run in textual order, so
		// DEFAULT_INSTANCE is already assigned here.
		BaseMessage.registerDefaultInstance(TypeDescriptor.class, DEFAULT_INSTANCE);
	}
}
