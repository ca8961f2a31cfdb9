package solretia;

public interface TextCheck {
    boolean accepts(CharSequence text);
}
