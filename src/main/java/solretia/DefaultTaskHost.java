/*
 * Binds the base cipher class to a new CipherFactoryImpl.
 */
package solretia;

public class DefaultTaskHost extends AbstractCipher {

	public DefaultTaskHost() {
		super(new CipherFactoryImpl());
	}

}
