package solretia;

/**
 * The access tag that the converters' public constructors take: it only marks the path through
 * which their outer factory reached their private constructors. Nothing builds one; callers pass null.
 */
public final class ConverterConfig {
}
