package solretia;

import java.io.OutputStream;

/** Writer for the elements inside a constructed node; it shares the parent's stream. */
public class NestedAsnOutput extends AsnOutput {

    NestedAsnOutput(OutputStream os) {
        super(os);
    }
}
