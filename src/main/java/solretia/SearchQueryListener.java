/*
 * Runs the owner presenter's search filter on each change to the search text. Submitting the query
 * triggers nothing further.
 */
package solretia;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    final TokenListFragment2 owner;

    SearchQueryListener(final TokenListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true tells SearchView the submit was handled, so its default submit action is
        // not run.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        owner.getPresenter().getSearchFilter()
                .filter(query);
        return true;
    }
}
