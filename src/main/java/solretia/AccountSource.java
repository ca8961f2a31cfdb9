package solretia;

/**
 * Its only contract is to supply a KindType through getDetails.
 */
public abstract class AccountSource {

	/**
	 * @return a KindType instance.
	 */
	public abstract KindType getDetails();
}
