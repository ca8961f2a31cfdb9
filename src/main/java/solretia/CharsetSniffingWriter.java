package solretia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A {@link Writer} that buffers the first part of the output to find a
 * charset declared in it, then encodes all output with that charset or,
 * if none is found, with the fallback charset.
 */
public class CharsetSniffingWriter extends Writer {
    private static final int BUFFER_SIZE=4096;

    private final OutputStream output;
    private final String charset;
    private String detectedCharset;
    private Writer delegate;
    /**
     * A non-null buffer means the charset is still undecided. write relies on this to choose
     * between buffering and the delegate.
     */
    private StringWriter buffer=new StringWriter( BUFFER_SIZE );
    static final Pattern CHARSET_PATTERN=Patterns2.CHARSET;

    /**
     * Creates a writer that uses the built-in default charset as fallback.
     */
    public CharsetSniffingWriter( final OutputStream output ) {
        this(output,null);
    }

    /**
     * Creates a writer that uses the supplied charset as fallback, or the
     * built-in default if it is null.
     */
    public CharsetSniffingWriter( final OutputStream output, String charset ) {
        this.output=output;
        if( charset == null ) {
            final char[] tmp=new char[5];
            tmp[1]=(char)(0xffffc209^0xffffc25d);
            tmp[0]=(char)(tmp[1]^1);
            tmp[3]=(char)(tmp[0]^0x78);
            tmp[4]=(char)(tmp[3]^0x15);
            tmp[2]=(char)(tmp[0]^0x13);
            charset=new String(tmp).intern();
        }
        this.charset=charset;
    }

    /**
     * Creates a writer to the file that uses the built-in default charset as
     * fallback.
     */
    public CharsetSniffingWriter( final File file )
            throws FileNotFoundException
    {
        this(file,null);
    }

    /**
     * Creates a writer to the file that uses the supplied charset as fallback
     * if none is found in the document.
     */
    public CharsetSniffingWriter( final File file, String charset )
            throws FileNotFoundException
    {
        this( new FileOutputStream(file), charset );
    }

    /**
     * Returns the charset in use, or null while it is not yet determined.
     */
    public String getDetectedCharset() {
        return detectedCharset;
    }

    /**
     * Returns the fallback charset.
     */
    public String getCharset() {
        return charset;
    }

    @Override
    public void close() throws IOException {
        // Closing before detection finishes falls back to the default charset and writes out any
        // buffered text first.
        if( delegate == null ) {
            detectedCharset=charset;
            delegate=new OutputStreamWriter( output, detectedCharset );
            delegate.write( buffer.toString() );
        }
        delegate.close();
    }

    @Override
    public void flush() throws IOException {
        // Before detection there is no delegate, so buffered text stays unwritten until detection
        // or close.
        if( delegate != null ) {
            delegate.flush();
        }
    }

    /**
     * Buffers up to {@link #BUFFER_SIZE} characters until the charset is
     * determined, then writes the buffer and the rest through an encoding
     * writer.
     */
    private void detectAndWrite( final char[] cbuf, final int off,
            final int len ) throws IOException {
        // Takes only as many characters as still fit in the buffer. For example, with 4000
        // buffered and len 200, flen is 96 and the other 104 are written after the delegate
        // exists.
        final StringBuffer buffer=this.buffer.getBuffer();
        final int partial=BUFFER_SIZE-buffer.length();
        final int flen=(buffer.length()+len > BUFFER_SIZE) ? partial:len;
        this.buffer.write( cbuf, off, flen );
        // No decision is made before five characters are buffered.
        if( buffer.length() >= 5 ) {
            String prefix=buffer.substring(0,5);
            final char[] tmp=new char[5];
            tmp[1]=(char)(0xffff95d3^0xffff95ec);
            tmp[3]=(char)(tmp[1]^0x52);
            tmp[2]=(char)(tmp[3]^0x15);
            tmp[0]=(char)(tmp[3]^0x51);
            tmp[4]=(char)(tmp[0]^0x50);
            if( prefix.equals(new String(tmp).intern()) ) {
                final char[] tmp9=new char[2];
                tmp9[1]=(char)(0x3c0c^0x3c32);
                tmp9[0]=(char)(tmp9[1]^1);
                // Only the text before the marker is searched, and a decision waits until the
                // marker appears or the buffer is full.
                int gt=buffer.indexOf( new String(tmp9).intern() );
                if( gt > 0 ) {
                    final Matcher match=CHARSET_PATTERN.matcher
                            ( buffer.substring(0,gt) );
                    if( match.find() ) {
                        // One enclosing character is stripped from each end and the name is
                        // upper-cased, so a group of "'abc'" becomes "ABC".
                        String charset=match.group(1).toUpperCase();
                        detectedCharset=charset;
                        detectedCharset=charset.substring(1,charset.length()-1);
                    }
                    else {
                        detectedCharset=charset;
                    }
                }
                else if( buffer.length() >= BUFFER_SIZE ) {
                    detectedCharset=charset;
                }
            }
            else {
                detectedCharset=charset;
            }
            if( detectedCharset != null ) {
                // Clearing the field switches write to the delegate. The local buffer still holds
                // the text written just below.
                this.buffer=null;
                delegate=new OutputStreamWriter( output, detectedCharset );
                delegate.write( buffer.toString() );
                // The part of this call that did not fit is written after the buffered text, which
                // keeps the original order.
                if( len > flen ) {
                    delegate.write( cbuf, off+flen, len-flen );
                }
            }
        }
    }

    @Override
    public void write( final char[] cbuf, final int off, final int len )
            throws IOException {
        if( buffer != null ) detectAndWrite( cbuf, off, len );
        else delegate.write( cbuf, off, len );
    }
}
