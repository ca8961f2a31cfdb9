/*
 * Writes indefinite-length ASN.1 headers over a DER stream, optionally under a context-specific
 * tag. writeTag emits a tag followed by the indefinite-length marker. writeEndOfContents closes it
 * with a 00 00 pair, plus a second pair when an explicit constructed wrapper was opened. Each
 * writeTag must therefore be matched by one writeEndOfContents.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public abstract class TaggedOutputStream extends DerOutputStream
{
    /**
     * ORed into the tag byte, so it must fit in the low five bits to stay clear of the 0x80 and
     * 0x20 flags.
     */
    private int tagNumber;

    private boolean tagged = false;

    private boolean constructed = false;

    public TaggedOutputStream(OutputStream out)
    {
        super(out);
    }

    public TaggedOutputStream(OutputStream out, int tagNumber, boolean constructed)
    {
        super(out);

        this.tagged = true;
        this.constructed = constructed;
        this.tagNumber = tagNumber;
    }

    private void writeTagAndLength(int tag)
        throws IOException
    {
        out.write(tag);
        // 0x80 as a length byte means indefinite length, closed later by end-of-contents octets.
        out.write(0x80);
    }

    protected void writeEndOfContents()
        throws IOException
    {
        out.write(0x00);
        out.write(0x00);
        // The second pair closes the explicit wrapper opened in writeTag.
        if (tagged && constructed)
        {
            out.write(0x00);
            out.write(0x00);
        }
    }

    protected void writeTag(int tag)
        throws IOException
    {

        if (tagged)
        {
            // 0x80 sets the context-specific class; tag number 0 gives 0x80.
            int tagNum = 0x80 | tagNumber;

            if (constructed)
            {
                // Explicit tagging: the wrapper gets the constructed bit and the real tag is
                // written inside it, each with its own indefinite length. For example, tagNumber 0
                // with tag 0x30 writes A0 80 30 80.
                tagNum |= 0x20;
                writeTagAndLength(0xa0 | tagNum);
                // write the embedded tag
                writeTagAndLength(tag);
                return;
            }
            else
            {
                // Implicit tagging replaces the tag but keeps the constructed bit: tag 0x30 with
                // tagNumber 1 becomes 0xA1, and 0x04 becomes 0x81.
                if ((tag & 0x20) != 0)
                {
                    tag = tagNum | 0x20;
                }
                else
                {
                    tag = tagNum;
                }
            }

        }

        // write the tag
        writeTagAndLength(tag);
    }

    @Override
    public OutputStream getRawOutputStream()
    {
        return out;
    }
}
