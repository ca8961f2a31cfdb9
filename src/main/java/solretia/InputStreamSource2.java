/*
 * Guava ByteSource over a SpillingOutputStream. Each openStream call returns whatever stream
 * source.getInputStream() yields, so Guava's read helpers can use it.
 */
package solretia;

import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource2
extends
ByteSource
{
  final SpillingOutputStream source;

  InputStreamSource2(
  SpillingOutputStream source)
  {
    super();

    this.source = source;
  }//InputStreamSource2

  @Override
  public InputStream openStream()
  throws IOException
  {
    return source.getInputStream();
  }//openStream
}//class
