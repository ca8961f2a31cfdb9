/*
 * Shows a list of helpline entries and lets the user call or mail the one they pick. onViewCreated
 * reads the resource IDs listed in the helpline_entries typed array and turns each into a
 * CardMaskInfo through loadOption. It then logs how many there are and binds them to a
 * RecyclerView whose click handler opens an action dialog. The dialog reports back through
 * onOptionSelected, which chooses between dialing and mailing from the chosen action index.
 * Loading runs on every view creation, and one entry whose ID resolves to zero or less makes
 * loading throw before any list is shown.
 */
package solretia;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import bank.telvoro.mobilepay.widget.HelplineView;
import bank.telvoro.mobilepay.widget.RpcChooseActionDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Fragment generate helpline list to show on screen.
 */

public class HelplineFragment
        extends BaseMvpFragment<Releasable, BadgeDefaults, HelplineListBinding>
        implements RpcChooseActionDialog.ChooseListener<CardMaskInfo> {

    /**
     * Passed as the default to getResourceId in readResourceIds, so an entry that is not a
     * resource reference becomes 0, which loadOption then rejects.
     */
    private static final int ITEM_TYPE_ZERO = 0;
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_SECOND = 2;
    private static final int ITEM_TYPE_FIRST = 3;

    /**
     * Takes no arguments and sets no bundle, so the fragment needs no saved state to rebuild.
     */
    public static HelplineFragment newInstance() {
        return new HelplineFragment();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_helpline;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Options are loaded before the adapter exists. An IllegalArgumentException or array index
        // error from loadOption leaves onViewCreated, and the list never gets an adapter.
        final List<CardMaskInfo> options = loadOptions();
        // Builds a 41-character format string one char at a time, each from a constant or from an
        // element already set. The assignments depend on that order, so a line moved above its
        // source would read a zero char.
        char[] chars = new char[41];
        chars[27] = (char) (0xffffd470 ^ 0xffffd419);
        chars[2] = (char) (chars[27] ^ 5);
        chars[24] = (char) (chars[27] ^ 0xd);
        chars[18] = (char) (chars[24] ^ 0x44);
        chars[7] = (char) (chars[24] ^ 0xf);
        chars[17] = (char) (chars[2] ^ 0x1f);
        chars[22] = (char) (chars[27] ^ 0xd);
        chars[38] = (char) (chars[7] ^ 0x4b);
        chars[10] = (char) (chars[22] ^ 1);
        chars[36] = (char) (chars[38] ^ 0x4f);
        chars[14] = (char) (chars[36] ^ 6);
        chars[11] = (char) (chars[22] ^ 8);
        chars[3] = (char) (chars[14] ^ 5);
        chars[33] = (char) (chars[14] ^ 0x13);
        chars[26] = (char) (chars[36] ^ 0x18);
        chars[34] = (char) (chars[10] ^ 0);
        chars[25] = (char) (chars[26] ^ 0x57);
        chars[39] = (char) (chars[34] ^ 0x40);
        chars[5] = (char) (chars[22] ^ 5);
        chars[15] = (char) (chars[17] ^ 0x1d);
        chars[1] = (char) (chars[33] ^ 0x1b);
        chars[0] = (char) (chars[14] ^ 0x2f);
        chars[9] = (char) (chars[18] ^ 0x48);
        chars[6] = (char) (chars[22] ^ 7);
        chars[12] = (char) (chars[39] ^ 0x55);
        chars[32] = (char) (chars[26] ^ 0x1e);
        chars[37] = (char) (chars[15] ^ 8);
        chars[8] = (char) (chars[26] ^ 0x57);
        chars[16] = (char) (chars[3] ^ 9);
        chars[4] = (char) (chars[17] ^ 0x11);
        chars[29] = (char) (chars[5] ^ 9);
        chars[19] = (char) (chars[18] ^ 0x4c);
        chars[35] = (char) (chars[3] ^ 0x4c);
        chars[40] = (char) (chars[22] ^ 0);
        chars[13] = (char) (chars[36] ^ 3);
        chars[21] = (char) (chars[10] ^ 4);
        chars[31] = (char) (chars[38] ^ 0x53);
        chars[28] = (char) (chars[22] ^ 0x10);
        chars[20] = (char) (chars[7] ^ 4);
        chars[23] = (char) (chars[37] ^ 3);
        chars[30] = (char) (chars[33] ^ 0x5a);
        // The string is interned and used as the format, with the option count as its only
        // argument.
        Logger8.logf(new String(chars).intern(), new Object[]{ options.size() });
        // The adapter gets the whole list and a callback that hands the tapped CardMaskInfo to
        // showActionDialog.
        final ItemListAdapter adapter = new ItemListAdapter(options, option -> showActionDialog(option));
        // The recycler view is reached through build() on each of these three calls.
        build().recyclerView.setAdapter(adapter);
        // LinearLayoutManager built from a Context alone lays items out vertically.
        build().recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        build().recyclerView.addItemDecoration(new ItemDividerDecoration(getViewContext()));
    }

    /**
     * Passing this as the listener is what routes the user's choice back into onOptionSelected.
     */
    private void showActionDialog(CardMaskInfo option) {
        HelplineView.showActionDialog(getViewContext(), option, this);
    }

    /**
     * The stream keeps the typed array's order, so list position i matches entry i of
     * helpline_entries. An empty array gives an empty list and an empty screen.
     */
    private List<CardMaskInfo> loadOptions() {
        return readResourceIds().stream()
                .map(i -> loadOption(i))
                .collect(Collectors.toList());
    }

    /**
     * A positive ID must name a string array with at least four items: name, support label,
     * hotline number and e-mail, in that order. For example, a two-item array fails at options[2]
     * with ArrayIndexOutOfBoundsException. Extra items are ignored.
     */
    private CardMaskInfo loadOption(final int resId) {
        if (resId > 0) {
            final String[] options = getResources().getStringArray(resId);
            CardMaskInfo option = new CardMaskInfo();
            option.setName(options[0]);
            option.setSupportLabel(options[1]);
            option.setHotlineNumber(options[2]);
            option.setEmail(options[3]);
            return option;
        }
        // Only reached when resId is zero or negative. It builds and logs a 37-character message,
        // then builds a separate 46-character one for the exception. Each array is filled from a
        // first constant through chained XOR steps.
        char[] chars = new char[37];
        chars[2] = (char) (0xfffffbf7 ^ 0xfffffb92);
        chars[34] = (char) (chars[2] ^ 0x45);
        chars[32] = (char) (chars[2] ^ 6);
        chars[5] = (char) (chars[34] ^ 0);
        chars[28] = (char) (chars[32] ^ 0x10);
        chars[14] = (char) (chars[5] ^ 0x45);
        chars[13] = (char) (chars[32] ^ 1);
        chars[15] = (char) (chars[28] ^ 0x53);
        chars[26] = (char) (chars[28] ^ 1);
        chars[24] = (char) (chars[28] ^ 0x1c);
        chars[25] = (char) (chars[15] ^ 0);
        chars[12] = (char) (chars[2] ^ 0x45);
        chars[9] = (char) (chars[15] ^ 0x4e);
        chars[19] = (char) (chars[32] ^ 0x13);
        chars[22] = (char) (chars[34] ^ 0);
        chars[0] = (char) (chars[14] ^ 0x23);
        chars[4] = (char) (chars[34] ^ 0x44);
        chars[27] = (char) (chars[25] ^ 0x45);
        chars[8] = (char) (chars[19] ^ 0x1e);
        chars[3] = (char) (chars[22] ^ 0x4c);
        chars[11] = (char) (chars[19] ^ 4);
        chars[21] = (char) (chars[3] ^ 8);
        chars[30] = (char) (chars[13] ^ 0x17);
        chars[1] = (char) (chars[34] ^ 0x49);
        chars[31] = (char) (chars[0] ^ 0x34);
        chars[7] = (char) (chars[5] ^ 0x41);
        chars[10] = (char) (chars[8] ^ 1);
        chars[23] = (char) (chars[34] ^ 0x54);
        chars[33] = (char) (chars[22] ^ 0x45);
        chars[20] = (char) (chars[9] ^ 0xb);
        chars[35] = (char) (chars[13] ^ 0x2b);
        chars[6] = (char) (chars[20] ^ 6);
        chars[36] = (char) (chars[10] ^ 0x2b);
        chars[29] = (char) (chars[7] ^ 0xe);
        chars[16] = (char) (chars[4] ^ 9);
        chars[18] = (char) (chars[29] ^ 0x1f);
        chars[17] = (char) (chars[16] ^ 0xc);
        Logger8.log(new String(chars).intern());
        char[] chars1 = new char[46];
        chars1[7] = (char) (0xffff826c ^ 0xffff8207);
        chars1[25] = (char) (chars1[7] ^ 0x4b);
        chars1[19] = (char) (chars1[7] ^ 4);
        chars1[38] = (char) (chars1[7] ^ 0x1b);
        chars1[33] = (char) (chars1[38] ^ 0x19);
        chars1[32] = (char) (chars1[7] ^ 0xd);
        chars1[5] = (char) (chars1[25] ^ 0x41);
        chars1[35] = (char) (chars1[33] ^ 0xc);
        chars1[21] = (char) (chars1[19] ^ 9);
        chars1[39] = (char) (chars1[32] ^ 0x14);
        chars1[20] = (char) (chars1[38] ^ 0x1e);
        chars1[41] = (char) (chars1[7] ^ 0x1b);
        chars1[37] = (char) (chars1[20] ^ 0x4e);
        chars1[45] = (char) (chars1[33] ^ 0x10);
        chars1[28] = (char) (chars1[39] ^ 6);
        chars1[44] = (char) (chars1[5] ^ 0xd);
        chars1[12] = (char) (chars1[21] ^ 0x16);
        chars1[18] = (char) (chars1[32] ^ 5);
        chars1[42] = (char) (chars1[45] ^ 0x1c);
        chars1[29] = (char) (chars1[21] ^ 0x46);
        chars1[4] = (char) (chars1[45] ^ 0x1b);
        chars1[13] = (char) (chars1[21] ^ 0xa);
        chars1[2] = (char) (chars1[5] ^ 0xd);
        chars1[14] = (char) (chars1[32] ^ 0xf);
        chars1[3] = (char) (chars1[42] ^ 9);
        chars1[27] = (char) (chars1[42] ^ 0xa);
        chars1[17] = (char) (chars1[25] ^ 0);
        chars1[10] = (char) (chars1[35] ^ 0);
        chars1[26] = (char) (chars1[10] ^ 0xb);
        chars1[1] = (char) (chars1[21] ^ 7);
        chars1[0] = (char) (chars1[20] ^ 0x28);
        chars1[6] = (char) (chars1[37] ^ 0x43);
        chars1[8] = (char) (chars1[41] ^ 0x50);
        chars1[15] = (char) (chars1[41] ^ 0x1e);
        chars1[36] = (char) (chars1[45] ^ 0x1d);
        chars1[22] = (char) (chars1[10] ^ 0x45);
        chars1[11] = (char) (chars1[6] ^ 0xf);
        chars1[31] = (char) (chars1[6] ^ 6);
        chars1[23] = (char) (chars1[41] ^ 0x19);
        chars1[16] = (char) (chars1[41] ^ 0x15);
        chars1[24] = (char) (chars1[41] ^ 3);
        chars1[9] = (char) (chars1[45] ^ 0x11);
        chars1[43] = (char) (chars1[21] ^ 0x14);
        chars1[40] = (char) (chars1[41] ^ 0x1f);
        chars1[34] = (char) (chars1[39] ^ 0x1c);
        chars1[30] = (char) (chars1[44] ^ 8);
        String string = new String(chars1).intern();
        // Throwing here aborts the whole stream in loadOptions, so one bad entry hides every
        // entry, not just itself.
        throw new IllegalArgumentException(string);
    }

    /**
     * Returns one ID per element of helpline_entries, in order. getResourceId yields
     * ITEM_TYPE_ZERO (0) for an element that is not a resource reference.
     */
    private List<Integer> readResourceIds() {
        final List<Integer> ids = new ArrayList<>();
        final TypedArray idsArray = getResources().obtainTypedArray(ArrayIds.helpline_entries);
        for (int i = 0; i < idsArray.length(); i++) {
            ids.add(idsArray.getResourceId(i, ITEM_TYPE_ZERO));
        }
        // recycle hands the TypedArray back to the system, so it must come after the last
        // getResourceId and the array must not be read afterwards.
        idsArray.recycle();
        return ids;
    }

    @Override
    public void onOptionSelected(CardMaskInfo option, int actionIndex) {
        // Action indexes must match the dialog's action order: 0 dials the hotline and 1 opens
        // mail. Without a hotline number, the e-mail option sits at index 0. Any other index
        // throws IllegalStateException.
        switch (actionIndex) {
            case 0:
                // TextUtils.isEmpty counts both null and "" as empty, so an entry with no hotline
                // sends index 0 to mail.
                if (TextUtils.isEmpty(option.getHotlineNumber())) {
                    HelplineView.onMailClick(getViewContext(), option.getEmail());
                } else {
                    HelplineView.onHotlineNumberClick(getViewContext(), option.getHotlineNumber());
                }
                break;
            case 1:
                HelplineView.onMailClick(getViewContext(), option.getEmail());
                break;
            default:
                // Builds a 32-character message for the exception, each char derived from one set
                // earlier.
                char[] chars = new char[32];
                chars[7] = (char) (0xffff87f7 ^ 0xffff8793);
                chars[5] = (char) (chars[7] ^ 0x10);
                chars[3] = (char) (chars[5] ^ 0x1a);
                chars[16] = (char) (chars[5] ^ 0x54);
                chars[25] = (char) (chars[5] ^ 0x54);
                chars[10] = (char) (chars[25] ^ 0x45);
                chars[14] = (char) (chars[7] ^ 0xa);
                chars[11] = (char) (chars[10] ^ 0x17);
                chars[21] = (char) (chars[10] ^ 6);
                chars[17] = (char) (chars[7] ^ 0x17);
                chars[31] = (char) (chars[25] ^ 0x4e);
                chars[12] = (char) (chars[10] ^ 8);
                chars[22] = (char) (chars[16] ^ 0x54);
                chars[23] = (char) (chars[10] ^ 0);
                chars[9] = (char) (chars[17] ^ 7);
                chars[29] = (char) (chars[12] ^ 4);
                chars[24] = (char) (chars[21] ^ 7);
                chars[27] = (char) (chars[5] ^ 4);
                chars[2] = (char) (chars[3] ^ 0);
                chars[4] = (char) (chars[2] ^ 1);
                chars[28] = (char) (chars[7] ^ 0x10);
                chars[20] = (char) (chars[3] ^ 0xb);
                chars[26] = (char) (chars[9] ^ 0x1b);
                chars[18] = (char) (chars[10] ^ 0);
                chars[8] = (char) (chars[10] ^ 0);
                chars[19] = (char) (chars[14] ^ 2);
                chars[30] = (char) (chars[24] ^ 0xb);
                chars[15] = (char) (chars[21] ^ 6);
                chars[13] = (char) (chars[21] ^ 0xa);
                chars[0] = (char) (chars[15] ^ 0x26);
                chars[1] = (char) (chars[3] ^ 0xf);
                chars[6] = (char) (chars[25] ^ 0);
                String string = new String(chars).intern();
                throw new IllegalStateException(string);
        }
    }
}
