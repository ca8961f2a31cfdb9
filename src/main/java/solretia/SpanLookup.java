package solretia;

public abstract class SpanLookup {

  public abstract int modulo(int value, int modulo);

  public abstract int getSpanSize(int adapterPosition);
}
