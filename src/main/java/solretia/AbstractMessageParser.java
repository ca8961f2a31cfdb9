/*
 * Turns byte arrays, ByteStrings, ByteBuffers and InputStreams into messages by wrapping each in a
 * CodedInputStream and handing it to the abstract parsePartialFrom(CodedInputStream, azd) that a
 * subclass supplies. Partial variants return whatever that call decodes, and parseFrom variants
 * also pass the result through checkInitialized, which throws when the message's af() check fails.
 * Overloads taking no registry use the shared defaultRegistry. After decoding from a wrapped
 * source, d(0) is called on the stream, and an InvalidProtocolBufferException from it is rethrown
 * through e.a(message) so that the exception is given the decoded message.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A partial implementation of the {@link Parser} interface which implements
 * the convenience methods in terms of
 * {@code parsePartialFrom(CodedInputStream, azd)}.
 *
 */
public abstract class AbstractMessageParser<MessageType extends SerializableMessage>
    implements
      Parser<MessageType> {
  /**
   * Registry used where the caller passes none.
   */
  private static final azd defaultRegistry = azd.b();

  /**
   * Chooses where the exception for an incomplete message comes from: a ListHelper2 supplies its
   * own through aj(), and any other message gets a new ExceptionFactory built around it.
   */
  private ExceptionFactory wrapUnfinished(final MessageType message) {
    if (message instanceof ListHelper2) {
      return ((ListHelper2) message).aj();
    } else {
      return new ExceptionFactory(message);
    }
  }

  /**
   * A null message passes through unchanged, which lets the delimited parsers return null at end
   * of stream. A non-null message whose af() is false causes the exception from
   * wrapUnfinished(message).a().a(message) to be thrown.
   */
  private MessageType checkInitialized(final MessageType message)
      throws InvalidProtocolBufferException {
    if (message != null && !message.af()) {
      throw wrapUnfinished(message).a().a(message);
    }
    return message;
  }

  @Override
  public MessageType parsePartialFrom(final CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(input, defaultRegistry);
  }

  /**
   * The caller owns this CodedInputStream, so no d(0) step is made here; only the af() check is
   * added.
   */
  @Override
  public MessageType parseFrom(final CodedInputStream input,
                               final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(final CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(input, defaultRegistry);
  }

  @Override
  public MessageType parsePartialFrom(ByteString data, azd extensionRegistry)
      throws InvalidProtocolBufferException {
    CodedInputStream in = data.b();
    MessageType message = parsePartialFrom(in, extensionRegistry);
    try {
      // Runs only after the subclass parser has returned, so a failure here can be rethrown with
      // the already decoded message attached through e.a.
      in.d(0);
    } catch (InvalidProtocolBufferException e) {
      throw e.a(message);
    }
    return message;
  }

  @Override
  public MessageType parsePartialFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(data, defaultRegistry);
  }

  @Override
  public MessageType parseFrom(ByteString data,
                               azd extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(data, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(data, defaultRegistry);
  }

  @Override
  public MessageType parseFrom(ByteBuffer data,
                               azd extensionRegistry)
      throws InvalidProtocolBufferException {
    // Does the d(0) step inline rather than through a partial ByteBuffer overload, then applies
    // checkInitialized to the same message.
    final CodedInputStream input = CodedInputStream.a(data);
    final MessageType message = parsePartialFrom(input, extensionRegistry);
    try {
      input.d(0);
    } catch (InvalidProtocolBufferException e) {
      throw e.a(message);
    }
    return checkInitialized(message);
  }

  @Override
  public MessageType parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(data, defaultRegistry);
  }

  @Override
  public MessageType parsePartialFrom(
      final byte[] data, final int off, final int len,
      final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    // Only the len bytes starting at off are read; for example, off 4 and len 10 covers indices 4
    // through 13.
    final CodedInputStream input = CodedInputStream.a(data, off, len);
    final MessageType message = parsePartialFrom(input, extensionRegistry);
    try {
      input.d(0);
    } catch (InvalidProtocolBufferException e) {
      throw e.a(message);
    }
    return message;
  }

  @Override
  public MessageType parsePartialFrom(final byte[] data, final int off,
                                      final int len) throws InvalidProtocolBufferException {
    return parsePartialFrom(data, off, len, defaultRegistry);
  }

  @Override
  public MessageType parsePartialFrom(final byte[] data, final azd extensionRegistry) throws InvalidProtocolBufferException {
    return parsePartialFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public MessageType parsePartialFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(data, 0, data.length, defaultRegistry);
  }

  @Override
  public MessageType parseFrom(final byte[] data, final int off,
                               final int len, final azd extensionRegistry) throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(data, off, len, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(final byte[] data, final int off, final int len)
      throws InvalidProtocolBufferException {
    return parseFrom(data, off, len, defaultRegistry);
  }

  @Override
  public MessageType parseFrom(final byte[] data, final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(data, 0, data.length, extensionRegistry);
  }

  @Override
  public MessageType parseFrom(final byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(data, defaultRegistry);
  }

  @Override
  public MessageType parsePartialFrom(
      final InputStream input,
      final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    // Wraps the caller's InputStream through CodedInputStream.c for this one call.
    final CodedInputStream codedInput = CodedInputStream.c(input);
    final MessageType message = parsePartialFrom(codedInput, extensionRegistry);
    try {
      codedInput.d(0);
    } catch (InvalidProtocolBufferException e) {
      throw e.a(message);
    }
    return message;
  }

  @Override
  public MessageType parsePartialFrom(final InputStream input)
      throws InvalidProtocolBufferException {
    return parsePartialFrom(input, defaultRegistry);
  }

  @Override
  public MessageType parseFrom(
      final InputStream input,
      final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    return checkInitialized(parsePartialFrom(input, extensionRegistry));
  }

  @Override
  public MessageType parseFrom(final InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(input, defaultRegistry);
  }

  @Override
  public MessageType parseDelimitedFrom(final InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(input, defaultRegistry);
  }

  @Override
  public MessageType parsePartialDelimitedFrom(
      final InputStream input,
      final azd extensionRegistry)
      throws InvalidProtocolBufferException {
    int size;
    try {
      // A -1 from the first read means the stream ended before any length prefix, and that is
      // reported as a null result rather than an error.
      int firstByte = input.read();
      if (firstByte == -1) {
        return null;
      }
      // CodedInputStream.a receives the already consumed first byte together with the stream and
      // yields the message size.
      size = CodedInputStream.a(firstByte, input);
    } catch (IOException e) {
      // I/O failures while reading the size surface as InvalidProtocolBufferException, the same
      // type the other parse methods throw.
      throw new InvalidProtocolBufferException(e);
    }
    InputStream limitedInput = new LimitedInputStream2(input, size);
    return parsePartialFrom(limitedInput, extensionRegistry);
  }

  @Override
  public MessageType parsePartialDelimitedFrom(final InputStream input)
      throws InvalidProtocolBufferException {
    return parsePartialDelimitedFrom(input, defaultRegistry);
  }

  @Override
  public MessageType parseDelimitedFrom(final InputStream input, final azd extensionRegistry) throws InvalidProtocolBufferException {
    // A null from the partial call, meaning end of stream, is returned as null because
    // checkInitialized skips null.
    return checkInitialized(parsePartialDelimitedFrom(input, extensionRegistry));
  }
}
