package solretia;

public class ByteKey
{
  private byte[] data;
  private int tag;

  public ByteKey(byte[] data, int tag)
  {
    this.data = ByteArrays3.copy(data);
    this.tag = tag;
  }

  public int getTag()
  {
    return this.tag;
  }

  public byte[] getData()
  {
    return ByteArrays3.copy(this.data);
  }

  @Override
  public boolean equals(Object obj)
  {
    // Keys are equal only when they have the same tag and ByteArrays3.areEqual data. hashCode mixes
    // both parts, so equal keys hash alike.
    if(!(obj instanceof ByteKey))
    {
      return false;
    }
    ByteKey k1 = (ByteKey)obj;
    if(k1.tag != this.tag)
    {
      return false;
    }
    return ByteArrays3.areEqual(this.data, k1.data);
  }

  @Override
  public int hashCode()
  {
    return this.tag ^ ByteArrays3.hash(this.data);
  }
}
