/*
 * Abstract validator whose default validate and isValid both always return false.
 */
package solretia;

public abstract class BaseValidator {

	BaseValidator() {
	}

	public boolean validate(int[] inputKeyScanCodes) {
		return false;
	}

	public boolean isValid() {
		return false;
	}
}
