package solretia;

/**
 * Root of the padded counter chain under CounterPadding: it holds no state; CounterPadding's fields only shape the
 * object layout.
 */
public class CounterBase {
}
