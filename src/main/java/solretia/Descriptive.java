package solretia;

public interface Descriptive extends MessageBase {
    /**
     * Declares four String accessors and four ByteString2 accessors, and no setters.
     */
    String getName();
    ByteString2 getHeader();
    String getSuffix();
    ByteString2 getFooter();
    ByteString2 getBody();
    String getTag();
    ByteString2 getTrailer();
    String getPrefix();
}
