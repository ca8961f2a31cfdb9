package solretia;

/**
 * Read-only access to a codec's input, output, name and description.
 */
public interface CodecInfo
extends MessageBase
{
  public abstract ByteString2 getInput();

  public abstract ByteString2 getOutput();

  public abstract String getName();

  public abstract String getDescription();
}
