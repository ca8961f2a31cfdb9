package solretia;

public abstract class BaseValidator {

	BaseValidator() {
	}

	/**
	 * Always returns false here, whatever the input.
	 */
	public boolean validate(int[] inputKeyScanCodes) {
		boolean isValid = false;
		return isValid;
	}

	/**
	 * Always returns false.
	 */
	public boolean isValid() {
		boolean isValid = false;
		return isValid;
	}
}
