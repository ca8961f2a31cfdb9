/*
 * Bridges SearchView suggestion events to two optional listeners, passing the position to
 * whichever one is present.
 */
package solretia;

import android.widget.SearchView;

public class SuggestionListenerAdapter implements SearchView.OnSuggestionListener {
	final SelectListener selectListener;
	final SuggestionClickListener clickListener;

	SuggestionListenerAdapter(SelectListener selectListener, SuggestionClickListener clickListener) {
		this.selectListener = selectListener;
		this.clickListener = clickListener;
	}

	@Override
	public boolean onSuggestionSelect(int position) {
		// Reading the field into a local means the null check and the call use the same reference.
		SelectListener selectListener = this.selectListener;
		if (selectListener != null) {
			return selectListener.onSelect(position);
		}
		// With no select listener the event reports false, meaning it was not handled.
		return false;
	}

	@Override
	public boolean onSuggestionClick(int position) {
		SuggestionClickListener clickListener = this.clickListener;
		if (clickListener != null) {
			return clickListener.onClick(position);
		}
		// With no click listener the click reports false, so SearchView keeps its default
		// handling.
		return false;
	}
}
