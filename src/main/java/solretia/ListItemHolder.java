package solretia;

import android.view.View;
import android.view.ViewGroup;

/**
 * The fields and constructor are package-private, so only code in solretia creates and fills holders.
 */
public class ListItemHolder {

    View itemView;
    ViewGroup container;
    ItemModel model;
    int position;

    Presenter presenter;

    ListItemHolder() {
    }
}
