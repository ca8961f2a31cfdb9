package solretia;

public class HashFunctions {

	
	/**
	 * A package-private shared instance, created once at class load.
	 */
	static final HashFunction SHA1 = new NamedHashFunction("SHA-1", "Hashing.sha1()");
	
	
	private HashFunctions() {
		
	}
	
}
