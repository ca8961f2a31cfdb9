/*
 * Collects dialog settings in public fields and copies them onto a DialogController in one apply
 * call. Fields must be filled before apply, since it reads each of them once. apply sets the title
 * parts, message, buttons, list and custom view, each only when its field is set. For the list,
 * createListView picks an adapter from the choice mode and the items, cursor or adapter fields,
 * wires listeners, and stores the adapter, checked position and list view on the controller.
 */
package solretia;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.SimpleCursorAdapter;

public class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Zero in iconId or iconAttr means unset, and apply skips it.
     */
    public int iconId = 0;
    public int iconAttr = 0;
    public CharSequence message;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onItemClickListener;
    public Cursor cursor;
    public String labelColumn;
    public boolean[] checkedItems;
    public String subtitle;
    public boolean showTitle;
    public boolean isMultipleChoice;
    public boolean isCheckedItemsSet;
    public boolean isSingleChoice;
    /**
     * -1 means no preselected row; it is copied to the controller's checkedItem unchanged.
     */
    public int selectedItem = -1;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnKeyListener keyListener;
    public View view;
    public int customViewResId;
    public boolean hasViewSpacing = false;
    public int viewSpacingLeft;
    public int viewSpacingTop;
    public int viewSpacingRight;
    public int viewSpacingBottom;
    public Drawable positiveIcon;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public Drawable negativeIcon;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public Drawable neutralIcon;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public View customTitleView;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public CharSequence titleText;
    public Drawable icon;

    public OnPrepareListViewListener listViewCallback;

    public DialogParams(Context context) {
        this.context = context;
        this.showTitle = true;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void apply(DialogController dialog) {

        // A custom title view replaces both the title text and all icons. Without one, each set
        // icon field calls setIcon in turn, so with icon, iconId and iconAttr all set, iconAttr is
        // applied last.
        if (customTitleView != null) {
            dialog.setCustomTitle(customTitleView);
        } else {
            if (titleText != null)
                dialog.setTitle(titleText);
            if (icon != null)
                dialog.setIcon(icon);
            if (iconId != 0)
                dialog.setIcon(iconId);
            if (iconAttr != 0)
                dialog.setIcon(dialog.getIconAttributeResId(iconAttr));
        }
        
        if (message != null)
            dialog.setMessage(message);

        // A button is added when it has text or an icon, even if its listener is null.
        if (positiveText != null || positiveIcon != null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener, null, positiveIcon);

        if (negativeText != null || negativeIcon != null)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener, null, negativeIcon);

        if (neutralText != null || neutralIcon != null)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener, null, neutralIcon);

        // Any one of items, cursor or adapter is enough to build the list; createListView decides
        // which source is used.
        if (items != null || cursor != null || adapter != null)
            createListView(dialog);

        // A view object takes precedence over customViewResId; the spacing values apply only when
        // hasViewSpacing is true.
        if (view != null) {
            if (hasViewSpacing)
                dialog.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            else
                dialog.setView(view);
        } else if (customViewResId != 0) {
            dialog.setViewLayout(customViewResId);
        }
    }

    private void createListView(final DialogController dialog) {
        // Inflated with no parent, so it is attached nowhere here; the controller receives it
        // through listView at the end.
        final DialogController.RecycleListView listView = (DialogController.RecycleListView) inflater.inflate(dialog.listLayout, null);

        ListAdapter adapter;
        // Multiple choice uses items unless a cursor is set, and it ignores the adapter field.
        // Otherwise a cursor wins, then a supplied adapter, then items in a CharSequenceAdapter.
        // For example, single choice with both cursor and adapter set gets a SimpleCursorAdapter
        // on labelColumn.
        if (isMultipleChoice) {
            if (cursor == null) {
                adapter = new CheckedItemsAdapter(this, context, dialog.multiChoiceItemLayout, android.R.id.text1, items, listView);
            } else {
                adapter = new CheckedCursorAdapter(this, context, cursor, false, listView, dialog);
            }
        } else {
            int layout = isSingleChoice ? dialog.singleChoiceItemLayout : dialog.listItemLayout;
            if (cursor != null) {
                adapter = new SimpleCursorAdapter(context, layout, cursor, new String[] { labelColumn }, new int[] { android.R.id.text1 });
            } else {
                adapter = this.adapter != null ? this.adapter : new CharSequenceAdapter(context, layout, android.R.id.text1, items);
            }
        }
        // The callback runs before the listeners and choice mode are set, so those later steps
        // override anything it sets.
        if (this.listViewCallback != null) {
            this.listViewCallback.onPrepareListView(listView);
        }

        dialog.adapter = adapter;
        dialog.checkedItem = selectedItem;

        // Only one click listener is installed: onItemClickListener wins over multiChoiceListener
        // when both are set.
        if (onItemClickListener != null) {
            listView.setOnItemClickListener(new DialogItemClickListener(this, dialog));
        } else if (multiChoiceListener != null) {
            listView.setOnItemClickListener(new MultiChoiceItemClickListener(this, listView, dialog));
        }

        if (itemSelectedListener != null) {
            listView.setOnItemSelectedListener(itemSelectedListener);
        }

        // isSingleChoice is tested first, so setting both flags gives single mode even though the
        // adapter was built for multiple choice.
        if (isSingleChoice) {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        } else if (isMultipleChoice) {
            listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        }
        dialog.listView = listView;
    }
}
