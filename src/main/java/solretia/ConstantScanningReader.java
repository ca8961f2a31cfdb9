/*
 * Wraps ASM's ClassReader to watch constant-pool reads as they happen. readTag remembers the value
 * read after a byte equal to 19, readConstantValue flags whether the next constant index equals
 * that value, and readUtf8Checked latches once it decodes one fixed nine-character string. Callers
 * query these flags afterwards. The stored utf8Value is separate and is set and read only through
 * its accessors.
 */
package solretia;

import org.objectweb.asm.ClassReader;

public class ConstantScanningReader extends ClassReader {
  private boolean markerFound;
  private int constantTag;
  private boolean constantMatched;
  private String utf8Value;

  public ConstantScanningReader( byte[] data ) {
    super( data );
  }

  public int readTag( int offset ) {
    int tag = super.readUnsignedShort( offset );
    // 19 is the constant pool tag of CONSTANT_Module
    if( this.b[ offset - 1 ] == 19 ) {
      this.constantTag = tag;
    } else {
      // A negative sentinel, so no non-negative constant index can match it.
      this.constantTag = -32768;
    }
    return tag;
  }

  public Object readConstantValue( int index, char[] tmpBuf ) {
    this.constantMatched = ( index == this.constantTag );
    return super.readConst( index, tmpBuf );
  }

  public String readUtf8Checked( int offset, char[] tmpBuf ) {
    String utf8Value = super.readUTF8( offset, tmpBuf );
    // Once set, markerFound stays true and later reads skip the comparison.
    if( !this.markerFound ) {
      char[] c1 = new char[9];
      c1[0] = (char) (18392 ^ 18315);
      c1[7] = (char) (c1[0] ^ 58);
      c1[1] = (char) (c1[0] ^ 42);
      c1[8] = (char) (c1[1] ^ 26);
      c1[2] = (char) (c1[1] ^ 23);
      c1[3] = (char) (c1[0] ^ 39);
      c1[5] = (char) (c1[2] ^ 11);
      c1[6] = (char) (c1[5] ^ 17);
      c1[4] = (char) (c1[2] ^ 6);
      String marker = new String(c1).intern();
      if( marker.equals( utf8Value ) ) {
        this.markerFound = true;
      }
    }
    return utf8Value;
  }

  public boolean isConstantMatched() {
    return this.constantMatched;
  }

  public boolean isMarkerFound() {
    return this.markerFound;
  }

  public void setUtf8Value( String utf8Value ) {
    this.utf8Value = utf8Value;
  }

  public String getUtf8Value() {
    return this.utf8Value;
  }
}
