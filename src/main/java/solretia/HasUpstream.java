package solretia;

/** An operator that gives access to the source it was built on. */
public interface HasUpstream<T> {
    SourceAcceptor<T> getSource();
}
