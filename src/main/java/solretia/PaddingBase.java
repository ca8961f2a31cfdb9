package solretia;

/**
 * Root of the padded counter chain (PaddedCounters, CounterHolder2, CounterState4): it holds no state; the subclasses'
 * padding fields only shape the object layout.
 */
public class PaddingBase {
}
