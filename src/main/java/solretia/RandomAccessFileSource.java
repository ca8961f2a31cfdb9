/*
 * Adapts a RandomAccessFile to the XZ library's SeekableInputStream, so compressed data can be
 * read from arbitrary offsets; the file pointer serves as the stream position.
 */
package solretia;

import org.tukaani.xz.SeekableInputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A SeekableInputStream backed by a RandomAccessFile. Every operation delegates to that file.
 */
public class RandomAccessFileSource extends SeekableInputStream {

  /**
   * Protected, so subclasses can reach it; every read and seek moves its file pointer, which
   * position reports.
   */
  protected RandomAccessFile file;

  public RandomAccessFileSource(String file) throws FileNotFoundException {
    // The access mode passed to RandomAccessFile is a one-character string built at run time and
    // interned.
    char[] atEnd = new char[1];
    atEnd[0] = (char)(0x0ABD ^ 0x0ACF);
    String atEnd1 = new String(atEnd).intern();
    this.file = new RandomAccessFile(file, atEnd1);
  }
  /**
   * Wraps a file that is already open; reading starts at its current pointer, and close closes it.
   */
  public RandomAccessFileSource(RandomAccessFile file) {
    this.file = file;
  }
  public RandomAccessFileSource(File file) throws FileNotFoundException {
    // Opens the File with a one-character mode string built the same way as in the String
    // constructor.
    char[] atEnd = new char[1];
    atEnd[0] = (char)(0xFFFF9B18 ^ 0xFFFF9B6A);
    String atEnd1 = new String(atEnd).intern();
    this.file = new RandomAccessFile(file, atEnd1);
  }

  @Override
  public void seek(long position) throws IOException {
    file.seek(position);
  }
  @Override
  public void close() throws IOException {
    file.close();
  }
  @Override
  public long position() throws IOException {
    return file.getFilePointer();
  }
  @Override
  public long length() throws IOException {
    return file.length();
  }
  @Override
  public int read() throws IOException {
    // Returns -1 at end of file, as RandomAccessFile.read does.
    return file.read();
  }
  @Override
  public int read(byte[] bytes) throws IOException {
    // May read fewer bytes than the array holds; returns -1 at end of file.
    return file.read(bytes);
  }
  @Override
  public int read(byte[] bytes, int offset, int length) throws IOException {
    return file.read(bytes, offset, length);
  }
}
