/*
 * Declares getters and setters for text styling: font family, color, letter spacing, size, weight,
 * an integer start and end range, and a duration.
 */
package solretia;

// interface representing text style options
public interface TextStyleOptions
{
	public String getFontFamily();

	public String getColorHex();

	public long getDuration();

	public void setLetterSpacing(float spacingValue);

	public void setRange(int start, int end);

	public void setFontSize(int dimenResId);

	public void setWeight(int fontWeight);

	public void setFontFamily(String fontFamily);

}
