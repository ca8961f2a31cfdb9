/*
 * Adapts a cursor into a multiple-choice dialog list. newView inflates the host's multi-choice row
 * layout. bindView writes the label column into the row's CheckedTextView and copies the checked
 * column into the list view's checked state.
 */
package solretia;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

public class CheckedCursorAdapter extends CursorAdapter {
    final DialogParams owner;

    final DialogController.RecycleListView listView;

    final DialogController host;

    private final int textColumnIndex;

    private final int checkedColumnIndex;

    /**
     * Resolves both column indexes once, from the labelColumn and subtitle names in the dialog
     * params. getColumnIndexOrThrow throws IllegalArgumentException if either column is absent, so
     * a bad cursor fails at construction rather than while binding.
     */
    CheckedCursorAdapter(DialogParams a, Context context, Cursor cursor, boolean autoRequery, DialogController.RecycleListView listView, DialogController host) {
        super(context, cursor, autoRequery);
        owner = a;
        this.listView = listView;
        this.host = host;
        final Cursor cursor1 = getCursor();
        textColumnIndex = cursor1.getColumnIndexOrThrow(a.labelColumn);
        checkedColumnIndex = cursor1.getColumnIndexOrThrow(a.subtitle);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(textColumnIndex));
        // Only the integer 1 marks an item checked; 0 or any other value leaves it unchecked.
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedColumnIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list view adds the returned row to the parent itself.
        return owner.inflater.inflate(host.multiChoiceItemLayout, parent, false);
    }
}
