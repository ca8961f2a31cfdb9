/*
 * Queries a collection of T using a CloneableFilter; the query may throw CertificateException2.
 */
package solretia;

import java.util.Collection;

public interface ResultQuery<T>
{
    Collection<T> query(final CloneableFilter<T> filter) throws CertificateException2;
}
