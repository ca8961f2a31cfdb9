/*
 * A factory whose create returns a new DefaultCipherConfig on every call.
 */
package solretia;

public class DefaultFactory implements Factory {

	DefaultFactory() {}

	@Override
	public CipherConfig create() {
		return new DefaultCipherConfig();
	}

}
