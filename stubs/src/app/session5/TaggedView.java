package app.session5;

import android.content.Context;

/**
 * Stand-in for the wallet SDK's tagged request (built by widget.Tracker and menu.MenuPresenter with a context, a
 * request number and a name), which is not in the tree. It keeps what it is given; no caller reads it back.
 */
public class TaggedView extends Session2 {
    private final Context context;
    private final int type;
    private final String name;

    public TaggedView(Context context, int type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }
}
