package solretia;

import java.security.cert.CRL;
import java.util.Collection;

/**
 * Provides CRL entries.
 * 
 * @param <T>
 *          the type of CRL entries
 */
public interface CrlSource<T extends CRL> extends ResultQuery<T>
{

	/**
	 * Narrows query to return a Collection of the CRL type parameter.
	 */
	@Override
	Collection<T> query(CloneableFilter<T> selector) throws CertificateException2;

}
