/*
 * View contract that takes a maximum length and a list of card entries.
 */
package solretia;

import java.util.List;

public interface EntryHolder extends BaseView {
	void setMaxLength(final int maxLength);
	void setEntries(List<CardModel2> entries);
}
