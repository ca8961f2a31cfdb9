/*
 * Result screen that reads its arguments in onCreate and fills the layout in onViewCreated. The
 * arguments supply a title resource, an optional substring resource for that title and a content
 * type. The title is resolved to text once, and the content type picks the icon, the message and
 * whether a button that goes back is shown. newInstance attaches no arguments, so a caller must
 * set them before onCreate, or readArguments throws IllegalStateException.
 */
package solretia;

import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.PaymentAllowanceState;

import javax.annotation.Nullable;

public class ResultScreenFragment extends NfcWalletFragment<Releasable, BadgeDefaults, ResultScreenBinding> {

    public static ResultScreenFragment newInstance() {
        return new ResultScreenFragment();
    }

    /**
     * Only 1 and 3 are accepted when the view is built; any other value throws there.
     */
    private int contentType;

    /**
     * Resolved title text, set in readArguments before the view exists.
     */
    @Nullable
    private String title;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in onCreate, so title and contentType are ready before onViewCreated reads them.
        readArguments(getArguments());
    }

    private void readArguments(@Nullable final Bundle bundle) {
        if (bundle == null) {
            throw new IllegalStateException(StringTable.get(2289));
        }

        // Bundle.getInt returns 0 for a missing key, and that 0 is then used as the resource id.
        int resTitle = bundle.getInt(StringTable.get(2286));

        // -1 marks a missing substring. When one is present, its text is passed as the format
        // argument of the title resource, so a title with one placeholder gets the substring's
        // text inserted.
        int resTitleSubstring = bundle.getInt(StringTable.get(2287), -1);
        if (resTitleSubstring != -1) {
            title = getResources().getString(resTitle, getResources().getString(resTitleSubstring));
        } else {
            title = getResources().getString(resTitle);
        }

        contentType = bundle.getInt(StringTable.get(2288));
    }

    @Override
    public void reportFocusState() {
        // Sets the focus state to PAYMENT through the located AppFocusStateService.
        ServiceLocator.get3(AppFocusStateService.class).setState(PaymentAllowanceState.PAYMENT);
    }


    @Override
    public int getLayoutResId() {
        return ResourceIds46.resultScreenLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses the text resolved in onCreate rather than reading the arguments again.
        create2().title.setText(title);

        // Type 1 shows the action button and wires it up; type 3 sets only the icon and message
        // and leaves the button as the layout defines it.
        switch (contentType) {
            case 1: {
                create2().icon.setImageResource(ResourceIds123.resId2131231384);
                create2().message.setText(ResourceIds81.resultMessageWithBack);
                create2().actionButton.setVisibility(View.VISIBLE);
                // The button sends the activity's back action through onBackClicked.
                create2().actionButton.setOnClickListener(view1 -> onBackClicked(view1));
                break;
            }

            case 3: {
                create2().icon.setImageResource(ResourceIds123.resId2131231391);
                create2().message.setText(ResourceIds81.resultMessage);
                break;
            }

            default:
                // Any other type, including the 0 that getInt returns for a missing key, fails
                // here when the view is created.
                throw new IllegalStateException(StringTable.get(2290));
        }
    }

    private void onBackClicked(View view) {
        getActivityOrThrow().onBackPressed();
    }

    @Override
    public void setListener(WalletFacade walletFacade) {
    }

    @Override
    public boolean isMediumSessionRequired() { return false; }
}
