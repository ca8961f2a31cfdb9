/*
 * Returns a new deep copy of the held Serializable value on every get. It writes the whole object
 * graph to an in-memory object stream and reads it back. A null value round-trips to null.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Implementation of {@code Adapter} that leverages deep copy through serialization.
 */
public class SerializedCopy<T extends Serializable> implements Adapter<T> {

  private final T value;

  SerializedCopy(T value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    T copy = null;

    // 512 is only the initial capacity; the buffer grows for larger object graphs.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(512);
    ByteArrayInputStream fis = null;
    try {
      ObjectOutputStream out = new ObjectOutputStream(bos);
      out.writeObject(value);
      fis = new ByteArrayInputStream(bos.toByteArray());
      ObjectInputStream in = new ObjectInputStream(fis);
      copy = (T) in.readObject();
    } catch (ClassNotFoundException e) {
      // Checked failures are rethrown wrapped in AppException.
      throw new AppException(e);
    } catch (IOException e2) {
      // Includes NotSerializableException when any object reachable from value is not
      // serializable, since it is an IOException subtype.
      throw new AppException(e2);
    } finally {
      // Closing byte-array streams releases nothing that matters, so close failures are swallowed
      // and never hide the copy or an AppException already thrown.
      try {
        if (fis != null) {
          fis.close();
        }
      } catch (IOException e3) {

        // ignoring exception
      }
      try {
        bos.close();
      } catch (IOException e4) {

        // ignoring exception
      }
    }
    return copy;

  }
}
