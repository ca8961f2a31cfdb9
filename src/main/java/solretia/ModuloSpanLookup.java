/*
 * Gives every position a span of 1 and computes modulo with Java's remainder operator.
 */
package solretia;

public final class ModuloSpanLookup extends SpanLookup {

  @Override
  public int modulo(int value, int modulo) {
    // A negative value gives a negative result; for example, -7 with modulo 3 gives -1.
    return value % modulo;
  }

  @Override
  public int getSpanSize(int adapterPosition) {
    return 1;
  }
}
