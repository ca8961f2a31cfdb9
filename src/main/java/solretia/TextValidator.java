/*
 * Adapts an optional TextCheck and TextFilter to the AutoCompleteTextView validator callbacks.
 */
package solretia;

import android.widget.AutoCompleteTextView;

public class TextValidator implements AutoCompleteTextView.Validator
 {
	final TextCheck validator;
	final TextFilter filter;

	TextValidator(TextCheck validator, TextFilter filter)
	{
		this.validator = validator;
		this.filter = filter;
	}

	@Override
	public boolean isValid(CharSequence text)
	{
		// A null check makes every text valid.
		if (validator != null)
		{
			return validator.accepts(text);
		} else
		{
			return true;
		}
	}

	@Override
	public CharSequence fixText(CharSequence invalidText)
	{
		// A null filter returns the invalid text unchanged.
		if (filter != null)
		{
			return filter.filter(invalidText);
		} else
		{
			return invalidText;
		}
	}
}
