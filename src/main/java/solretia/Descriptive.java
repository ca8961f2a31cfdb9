package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Descriptive extends MessageLiteOrBuilder {
    /**
     * Declares four String accessors and four ByteString accessors, and no setters.
     */
    String getName();
    ByteString getHeader();
    String getSuffix();
    ByteString getFooter();
    ByteString getBody();
    String getTag();
    ByteString getTrailer();
    String getPrefix();
}
