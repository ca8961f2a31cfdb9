/*
 * ArrayAdapter over CharSequence items whose item id is the row position and whose ids are
 * declared stable, so position 3 always reports id 3.
 */
package solretia;

import android.content.Context;
import android.widget.ArrayAdapter;

public class CharSequenceAdapter extends ArrayAdapter<CharSequence> {

    public CharSequenceAdapter(Context context,
                               int resource,
                               int textViewResourceId,
                               CharSequence[] items) {
        super(context, resource, textViewResourceId, items);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
