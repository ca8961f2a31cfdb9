/*
 * Reads a whole stream or file into a String, using the given charset or Charsets2.DEFAULT when
 * none is given, and closes the stream afterwards. closeQuietly closes any Closeable and ignores
 * an IOException.
 */
package solretia;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class ReaderUtils {
  public static String readString(InputStream inputStream) throws IOException {
    return readString(inputStream, Charsets2.DEFAULT);
  }

  public static String readString(InputStream inputStream, Charset charset) throws IOException {
    // Reads in chunks of at most 1024 chars. Each pass appends only the count actually read, and
    // -1 ends the loop.
    final char[] stringBuffer = new char[1024];
    final StringBuilder builder = new StringBuilder();
    // Closing the reader also closes the wrapped stream, even when reading throws. This includes
    // the FileInputStream opened by the File overloads.
    try (
        Reader reader = new InputStreamReader(inputStream, charset)) {
      while (true) {
        int readCount = reader.read(stringBuffer,0, stringBuffer.length);
        if (readCount < 0) break;
        builder.append(stringBuffer,0,readCount);
      }
      return builder.toString();
    }
  }

  public static String readString(File file) throws IOException {
    return readString(new FileInputStream(file));
  }

  public static String readString(File file, Charset charset) throws IOException {
    return readString(new FileInputStream(file), charset);
  }

  public static void closeQuietly(Closeable closeable) {
    try {
      closeable.close();
    } catch (IOException ioe) {
      // ignore
    }
  }

  private ReaderUtils() {
  }
}
