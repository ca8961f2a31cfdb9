/*
 * Implements the message schema for messages in message-set form, which carry only extensions and
 * unknown fields. Equality, hashing, merging and size combine the unknown fields with the
 * extensions, and they consult the extension half only when hasExtensions, fixed at construction,
 * is true. readFrom writes each extension as a message-set item and then the unknown fields.
 * mergeFromBytes parses raw bytes and mergeFromReader parses from a FieldReader; both send items
 * with a known type id into the extension set and keep the rest as unknown fields.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.errorprone.annotations.CheckReturnValue;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

@CheckReturnValue
public final class ExtensionMessageSchema<T> implements MessageSchema2<T> {
  private final UnknownFieldHandler<?, ?> unknownFieldSchema;
  /**
   * Decided once from the default instance. When false, isEqual, getHashCode, mergeFrom and
   * getSerializedSize skip the extension set entirely.
   */
  private final boolean hasExtensions;
  private final ExtensionHandler<?> extensionSchema;
  private final SerializableMessage defaultInstance;

  private ExtensionMessageSchema(
      UnknownFieldHandler<?, ?> unknownFieldSchema,
      ExtensionHandler<?> extensionSchema,
      SerializableMessage defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  /**
   * The only way to build one; the caller chooses the type argument and it is never checked.
   */
  static <T> ExtensionMessageSchema<T> create(
      UnknownFieldHandler<?, ?> unknownFieldSchema,
      ExtensionHandler<?> extensionSchema,
      SerializableMessage defaultInstance) {
    return new ExtensionMessageSchema<T>(unknownFieldSchema, extensionSchema, defaultInstance);
  }

  @Override
  public T newInstance() {
    SerializableMessage defaultInstance = this.defaultInstance;
    // Lite messages supply their own mutable instance; any other default instance goes through a
    // builder and buildPartial.
    if (defaultInstance instanceof GeneratedLiteMessage) {
      return (T) ((GeneratedLiteMessage) defaultInstance).newMutableInstance();
    }
    return (T) defaultInstance.newBuilderForType().buildPartial();
  }

  @Override
  public boolean isEqual(T message, T other) {
    // Unknown fields are compared first, so a mismatch there returns false without touching
    // extensions.
    if (!unknownFieldSchema.getFromMessage(message).equals(unknownFieldSchema.getFromMessage(other))) {
      return false;
    }

    if (hasExtensions) {
      return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
    }

    return true;
  }

  @Override
  public int getHashCode(T message) {
    int hashCode = unknownFieldSchema.getFromMessage(message).hashCode();
    if (hasExtensions) {
      // Mixes the extension hash in with factor 53: an unknown hash of 7 and an extension hash of
      // 3 give 53*7+3 = 374.
      hashCode = (53 * hashCode) + extensionSchema.getExtensions(message).hashCode();
    }
    return hashCode;
  }

  @Override
  public void mergeFrom(T message, T other) {
    SchemaUtils.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      SchemaUtils.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public void readFrom(T message, MessageFieldWriter writer) throws IOException {
    // Writes every extension as a message set item, then the unknown fields.
    Iterator<?> iterator = extensionSchema.getExtensions(message).iterator();
    while (iterator.hasNext()) {
      Map.Entry<?, Object> extension = (Map.Entry) iterator.next();
      ExtensionFieldDescriptor<?> descriptor = (ExtensionFieldDescriptor) extension.getKey();
      // Only singular, unpacked, message-typed extensions can be a message-set item; anything else
      // stops the write with IllegalStateException.
      if (descriptor.getJavaType() != FieldJavaType.MESSAGE
          || descriptor.isRepeated()
          || descriptor.isPacked()) {
        throw new IllegalStateException(
            "Found invalid MessageSet item.");
      }
      // A WrappedEntry is written from the byte string of its field; any other entry passes its
      // value object to the writer.
      if (extension instanceof WrappedEntry) {
        writer.writeMessageSet(
            descriptor.getNumber(), ((WrappedEntry) extension).getField().toByteString());
      } else {
        writer.writeMessageSet(descriptor.getNumber(), extension.getValue());
      }
    }
    writeUnknownFields(unknownFieldSchema, message, writer);
  }

  private <UT, UB> void writeUnknownFields(
      UnknownFieldHandler<UT, UB> unknownFieldSchema, T message, MessageFieldWriter writer) throws IOException {
    UT unknowns = unknownFieldSchema.getFromMessage(message);
    unknownFieldSchema.writeAsMessageSetTo(unknowns, writer);
  }

  @Override
  public void mergeFromBytes(
      T message, byte[] data, int position, int limit, DecoderRegisters registers) throws IOException {
    GeneratedLiteMessage generatedMessage = (GeneratedLiteMessage) message;
    UnknownFieldStore unknownFields = generatedMessage.unknownFields;
    // The shared default store is never written into: the message gets its own new store first.
    if (unknownFields == UnknownFieldStore.getDefault()) {
      unknownFields = UnknownFieldStore.create();
      generatedMessage.unknownFields = unknownFields;
    }
    ExtensionSet extensions =
        ((ExtendableLiteMessage) message).mutableExtensions();

    // Declared outside the loop, so an extension found from a type id stays set for the message
    // field that follows it, and for later fields as well.
    ExtensionFieldInfo extension = null;
    while (position < limit) {
      position = ByteDecoders.readVarint32(data, position, registers);
      int tag = registers.intValue;

      // A message-set item is a group: its field 2 holds the type id as a varint and its field 3
      // holds the message bytes.
      if (tag == WireTags.MESSAGE_SET_ITEM_TAG) {
        // Handle the message set item.
        int typeId = 0;
        ByteString rawBytes = null;
        while (position < limit) {
          position = ByteDecoders.readVarint32(data, position, registers);
          int startTag = registers.intValue;
          int number = WireTags.fieldNumberOf(startTag);
          int wireType = WireTags.wireTypeOf(startTag);
          if (number == 2) {
            if (wireType == 0) {
              position = ByteDecoders.readVarint32(data, position, registers);
              typeId = registers.intValue;
              extension = (ExtensionFieldInfo) extensionSchema.findExtensionByNumber(registers.extensionRegistry, defaultInstance, typeId);
              continue;
            }
          } else if (number == 3) {
            // When the extension is already known, field 3 is parsed as a message using the schema
            // of the extension's default message class, then stored in the extension set. Without
            // a known extension, length-delimited bytes are kept raw.
            if (extension != null) {
              position = ByteDecoders.readMessageField(
                  SchemaRegistry.getInstance().schemaFor(extension.getMessageDefault().getClass()),
                  data, position, limit, registers);
              extensions.setField(extension.descriptor, registers.objectValue);
              continue;
            }
            if (wireType == 2) {
              position = ByteDecoders.readBytes(data, position, registers);
              rawBytes = (ByteString) registers.objectValue;
              continue;
            }
          }

          // The item's end tag closes the inner loop before any skip happens.
          if (startTag == WireTags.MESSAGE_SET_ITEM_END_TAG) {
            break;
          }

          // Skip any other field inside the item.
          position = ByteDecoders.skipField(startTag, data, position, limit, registers);
        }
        // Bytes whose type was not known when read are stored as an unknown length-delimited field
        // numbered by the type id. The type id stays 0 if none was seen.
        if (rawBytes != null) {
          tag = WireTags.makeTag(typeId, 2);
          unknownFields.storeField(tag, (Object) rawBytes);
        }
        continue;
      }

      // Outside items, length-delimited fields are tried as extensions by field number and fall
      // back to unknown fields; other wire types are skipped.
      if (WireTags.wireTypeOf(tag) == 2) {
        extension =
            (ExtensionFieldInfo)
                extensionSchema.findExtensionByNumber(registers.extensionRegistry, defaultInstance, WireTags.fieldNumberOf(tag));
        if (extension != null) {
          position = ByteDecoders.readMessageField(
              SchemaRegistry.getInstance().schemaFor(extension.getMessageDefault().getClass()),
              data, position, limit, registers);
          extensions.setField(extension.descriptor, registers.objectValue);
        } else {
          position = ByteDecoders.readUnknownField(tag, data, position, limit, unknownFields, registers);
        }
      } else {
        position = ByteDecoders.skipField(tag, data, position, limit, registers);
      }
    }

    // A field that runs past limit leaves position beyond it, and that is reported as a parse
    // failure.
    if (position != limit) {
      throw InvalidProtoDataException.parseFailure();
    }
  }

  @Override
  public void mergeFromReader(T message, FieldReader reader, ExtensionLookup extensionRegistry)
      throws IOException {
    mergeFromHelper(unknownFieldSchema, extensionSchema, message, reader, extensionRegistry);
  }

  private <UT, UB, ET extends ExtensionFieldDescriptor<ET>> void mergeFromHelper(
      UnknownFieldHandler<UT, UB> unknownFieldSchema,
      ExtensionHandler<ET> extensionSchema,
      T message,
      FieldReader reader,
      ExtensionLookup extensionRegistry)
      throws IOException {
    // The unknown-field builder is written back in finally, so fields gathered before an early
    // return or an exception still reach the message.
    UB unknownFields = unknownFieldSchema.getBuilderFromMessage(message);
    ExtensionSet<ET> extensions = extensionSchema.getMutableExtensions(message);
    try {
      while (true) {
        int number = reader.getFieldNumber();
        // A field number of Integer.MAX_VALUE means the reader has no more fields.
        if (number == Integer.MAX_VALUE) {
          return;
        }
        if (!parseMessageSetItemOrUnknownField(
            reader,
            extensionRegistry,
            extensionSchema,
            extensions,
            unknownFieldSchema,
            unknownFields)) {
          return;
        }
      }
    } finally {
      unknownFieldSchema.setBuilderToMessage(message, unknownFields);
    }
  }

  @Override
  public void makeImmutable(T message) {
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.makeImmutable(message);
  }

  /**
   * Handles one field at the reader's position and returns whether reading should continue. A
   * non-item tag is parsed as an extension when it is length-delimited and known. It is merged
   * into unknown fields when it is length-delimited and unknown, and skipped otherwise.
   */
  private <ET extends ExtensionFieldDescriptor<ET>, UT, UB> boolean parseMessageSetItemOrUnknownField(
      FieldReader reader,
      ExtensionLookup extensionRegistry,
      ExtensionHandler<ET> extensionSchema,
      ExtensionSet<ET> extensions,
      UnknownFieldHandler<UT, UB> unknownFieldSchema,
      UB unknownFields)
      throws IOException {
    int tag = reader.getTag();
    if (tag != WireTags.MESSAGE_SET_ITEM_TAG) {
      if (WireTags.wireTypeOf(tag) == 2) {
        Object extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, WireTags.fieldNumberOf(tag));
        if (extension != null) {
          extensionSchema.parseMessageSetItem(reader, extension, extensionRegistry, extensions);
          return true;
        }
        return unknownFieldSchema.mergeOneFieldFrom(unknownFields, reader, 0);
      }
      return reader.skipField();
    }

    // Handle the message set item.
    int typeId = 0;
    ByteString rawBytes = null;
    Object extension = null;
    // Inside the group, the type id tag looks up the extension. The message tag is parsed at once
    // if that lookup already succeeded, and otherwise saved as raw bytes. skipField returning
    // false means the group has ended.
    while (reader.getFieldNumber() != Integer.MAX_VALUE) {
      int tag2 = reader.getTag();
      if (tag2 == WireTags.MESSAGE_SET_TYPE_ID_TAG) {
        typeId = reader.readUInt32();
        extension = extensionSchema.findExtensionByNumber(extensionRegistry, defaultInstance, typeId);
      } else if (tag2 == WireTags.MESSAGE_SET_MESSAGE_TAG) {
        if (extension != null) {
          extensionSchema.parseMessageSetItem(reader, extension, extensionRegistry, extensions);
        } else {
          rawBytes = reader.readBytes();
        }
      } else {
        if (!reader.skipField()) {
          break; // End of group
        }
      }
    }
    // The loop must stop on the item's end tag; stopping for any other reason is rejected as an
    // invalid end tag.
    if (reader.getTag() != WireTags.MESSAGE_SET_ITEM_END_TAG) {
      throw InvalidProtoDataException.invalidEndTag();
    }
    // Covers a message that arrived before its type id. For example, message bytes come first,
    // then type id 7 is found as an extension, so the saved bytes are parsed now. With no
    // extension, they become unknown length-delimited field 7.
    if (rawBytes != null) {
      if (extension != null) {
        extensionSchema.parseMessageSetItemBytes(rawBytes, extension, extensionRegistry, extensions);
      } else {
        unknownFieldSchema.addLengthDelimited(unknownFields, typeId, rawBytes);
      }
    }
    return true;
  }

  @Override
  public final boolean isInitialized(T message) {
    return extensionSchema.getExtensions(message).isInitialized();
  }

  @Override
  public int getSerializedSize(T message) {
    // Size is the unknown fields measured in message-set form, plus the extensions' message-set
    // size when hasExtensions is true.
    int size = getSerializedUnknownSize(unknownFieldSchema, message);
    if (hasExtensions) {
      size += extensionSchema.getExtensions(message).getMessageSetSerializedSize();
    }
    return size;
  }

  private <UT, UB> int getSerializedUnknownSize(UnknownFieldHandler<UT, UB> schema, T message) {
    UT unknowns = schema.getFromMessage(message);
    return schema.getSerializedSizeAsMessageSet(unknowns);
  }
}
