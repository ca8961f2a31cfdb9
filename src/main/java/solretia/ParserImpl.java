package solretia;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** Parser of a lite message that merges the input into a fresh builder of its default instance. */
public class ParserImpl<T extends GeneratedMessageLite<T, ?>> extends AbstractParser<T> {
    private final T defaultInstance;

    public ParserImpl(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return defaultInstance.newBuilderForType().mergeFrom(input, extensionRegistry).buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
