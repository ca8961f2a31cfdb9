/*
 * Mutable holder for a section name, a string-to-string map of values and a tag, which the
 * two-argument constructor leaves null.
 */
package solretia;

import java.util.Map;

public class NamedSection {

	private String name;
	private Map<String, String> values;
	private String tag;

	public NamedSection(String name, Map<String, String> values) {
		super();
		this.name = name;
		// The map is kept as given, so later changes made by the caller show through getValues.
		this.values = values;
	}

	public NamedSection(String name, Map<String, String> values, String tag) {
		super();
		this.name = name;
		this.values = values;
		this.tag = tag;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValues(Map<String, String> values) {
		this.values = values;
	}

	public String getTag()
	{
		return tag;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public Map<String, String> getValues() {
		// Returns the stored map itself, so callers can change this section's values through it.
		return values;
	}

}
