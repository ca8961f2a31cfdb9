package solretia;

/** A text sink the JSON output is printed to: each value is printed as its string form, and the sink returned for chaining. */
public abstract class JsonWriter2 {

    /** Prints value (its toString(), or "null") and returns this writer. */
    abstract JsonWriter2 write(Object value);
}
