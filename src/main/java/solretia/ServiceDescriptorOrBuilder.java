package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link ServiceDescriptor2} answers: its service, operation, protocol and version, as text and as UTF-8 bytes. */
public interface ServiceDescriptorOrBuilder extends MessageLiteOrBuilder {
    String getService();

    ByteString getServiceBytes();

    String getOperation();

    ByteString getOperationBytes();

    String getProtocol();

    ByteString getProtocolBytes();

    String getVersion();

    ByteString getVersionBytes();
}
