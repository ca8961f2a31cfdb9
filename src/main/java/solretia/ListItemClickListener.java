/*
 * Passes a list item click to the owner's onListItemClick. The parent is cast to ListView, so this
 * works only when attached to a ListView.
 */
package solretia;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListHost owner;

    ListItemClickListener(ListHost owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.onListItemClick((ListView) parent, view, position, id);
    }
}
