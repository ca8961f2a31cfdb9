/*
 * Abstract hooks for handling the extension fields of serializable messages: checking whether a
 * message type has extensions, getting, setting, mutating and clearing a message's ExtensionSet,
 * parsing extension values from a reader or length-delimited bytes, writing them out, and finding
 * an extension by field number. Because of @CheckReturnValue, ignoring the result of a non-void
 * method here is reported by Error Prone.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.errorprone.annotations.CheckReturnValue;

import java.io.IOException;
import java.util.Map;

/** Reads, writes and stores the extensions of messages. */
@CheckReturnValue
public abstract class ExtensionSupport<T extends ExtensionDescriptor<T>> {
  public abstract boolean hasExtensions(SerializableMessage prototype);

  public abstract ExtensionSet<T> getExtensions(Object message);

  public abstract void setExtensions(Object message, ExtensionSet<T> extensions);

  public abstract ExtensionSet<T> getMutableExtensions(Object message);

  public abstract void clearExtensions(Object message);

  public abstract int getExtensionNumber(Map.Entry<?, ?> extension);

  /**
   * Returns the unknown-fields object, which may differ from the one passed in, so callers must
   * use the returned value.
   */
  public abstract <UT, UB> UB parseExtension(
      Object containerMessage,
      FieldReader reader,
      Object extension,
      ExtensionLookup extensionRegistry,
      ExtensionSet<T> extensions,
      UB unknownFields,
      UnknownFieldHandler<UT, UB> unknownFieldHandler)
      throws IOException;

  public abstract void parseLengthDelimited(
      ByteString data,
      Object extension,
      ExtensionLookup extensionRegistry,
      ExtensionSet<T> extensions)
      throws IOException;

  public abstract void parseReaderField(
      FieldReader reader,
      Object extension,
      ExtensionLookup extensionRegistry,
      ExtensionSet<T> extensions)
      throws IOException;

  /**
   * Takes one map entry from an ExtensionSet and writes it through the given ProtoWriter.
   */
  public abstract void serializeExtension(ProtoWriter writer, Map.Entry<?, ?> extension)
      throws IOException;

  /**
   * Looks up, by field number, the extension registered for the given default instance's message
   * type.
   */
  public abstract Object findExtensionByNumber(
      ExtensionLookup extensionRegistry, SerializableMessage defaultInstance, int number);
}
