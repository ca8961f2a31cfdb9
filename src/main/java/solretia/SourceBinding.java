/*
 * Wraps a Context2 together with the preceding ByteStream and exposes the source's descriptor.
 */
package solretia;

public class SourceBinding extends BaseWrapper2 {
  private final Context2 source;

  public SourceBinding(Context2 source, ByteStream prev) {
    super(source, prev);
    this.source = source;
  }

  public Descriptor7 getSource() {
    return source.getDescriptor();
  }

}
