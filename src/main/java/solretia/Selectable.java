package solretia;

import java.util.Collection;

/** A store whose matching entries are found through a selector. */
public interface Selectable<T> {
    Collection<T> query(CloneableFilter<T> selector) throws CertificateException2;
}
