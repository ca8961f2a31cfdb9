package solretia;

import java.util.List;

public interface TokenSource extends MessageBase {
    /**
     * Indexed accessors, to be used together with getCount.
     */
    ByteString2 getItem(int index);

    String getLabel(int index);

    ByteString2 getPaymentData();

    int getCount();

    List<String> getLabels();

    String getDescription();
}
