package solretia;

import java.io.IOException;

/** Reads the elements of a constructed node one at a time. */
public interface ElementIterator {

    /** The next element, or null after the last. */
    AsnValue getBody() throws IOException;

    /** The whole node being read. */
    ValueNode getResponse() throws IOException;

    ValueNode getResponseUnchecked();
}
