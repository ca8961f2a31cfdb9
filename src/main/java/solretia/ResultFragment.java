package solretia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * The pane of ResultActivity: shows a result (type, reason, title, message) with an action button,
 * an optional helpline call and a close button. The action opens the merchant app when a merchant
 * URL was given, otherwise it ends the screen with RESULT_OK; close ends it with RESULT_CANCELED.
 */
public class ResultFragment extends PaneFragment {
    private static final String ARG_TYPE = "ResultFragment.ARG_TYPE";
    private static final String ARG_REASON = "ResultFragment.ARG_REASON";
    private static final String ARG_TITLE = "ResultFragment.ARG_TITLE";
    private static final String ARG_MESSAGE = "ResultFragment.ARG_MESSAGE";
    private static final String ARG_BUTTON_TEXT = "ResultFragment.ARG_BUTTON_TEXT";
    private static final String ARG_HELPLINE = "ResultFragment.ARG_HELPLINE";
    private static final String ARG_MERCHANT_URL = "ResultFragment.ARG_MERCHANT_URL";
    private static final String ARG_AUTH_REQUEST_ID = "ResultFragment.ARG_AUTH_REQUEST_ID";

    public static ResultFragment newInstanceWithArgs(int type, int reason, String title, String message,
            String buttonText, String helplineNumber, String merchantAppUrl, String authRequestId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_REASON, reason);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        args.putString(ARG_HELPLINE, helplineNumber);
        args.putString(ARG_MERCHANT_URL, merchantAppUrl);
        args.putString(ARG_AUTH_REQUEST_ID, authRequestId);
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments of a result screen whose fragment a host creates itself (RpcMarketingPopover's
     * marketing and info popovers); the same keys newInstanceWithArgs sets.
     */
    public static Bundle buildArguments(int type, int reason, String title, String message,
            String authRequestId, String buttonText, String helplineNumber, String merchantAppUrl) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_REASON, reason);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_AUTH_REQUEST_ID, authRequestId);
        args.putString(ARG_BUTTON_TEXT, buttonText);
        args.putString(ARG_HELPLINE, helplineNumber);
        args.putString(ARG_MERCHANT_URL, merchantAppUrl);
        return args;
    }

    private String arg(String key) {
        return getArguments() == null ? null : getArguments().getString(key);
    }

    public int getResultType() {
        return getArguments() == null ? 100 : getArguments().getInt(ARG_TYPE, 100);
    }

    public int getResultReason() {
        return getArguments() == null ? 100 : getArguments().getInt(ARG_REASON, 100);
    }

    public String getAuthRequestId() {
        return arg(ARG_AUTH_REQUEST_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.resultTitle);
        TextView message = view.findViewById(R.id.resultMessage);
        Button action = view.findViewById(R.id.resultActionButton);
        Button helpline = view.findViewById(R.id.resultHelplineButton);
        Button close = view.findViewById(R.id.resultCloseButton);
        setTextOrHide(title, arg(ARG_TITLE));
        setTextOrHide(message, arg(ARG_MESSAGE));
        String buttonText = arg(ARG_BUTTON_TEXT);
        if (!TextUtils.isEmpty(buttonText)) {
            action.setText(buttonText);
        }
        action.setOnClickListener(v -> handleResultAction());
        close.setOnClickListener(v -> handleClose());
        helpline.setVisibility(TextUtils.isEmpty(arg(ARG_HELPLINE)) ? View.GONE : View.VISIBLE);
        helpline.setOnClickListener(v -> openHelpLine());
    }

    private static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Calls the helpline number through the dialler. */
    public void openHelpLine() {
        String number = arg(ARG_HELPLINE);
        if (!TextUtils.isEmpty(number)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        }
    }

    /** Opens the merchant app when a URL was given, otherwise ends the screen as confirmed. */
    public void handleResultAction() {
        String merchantAppUrl = arg(ARG_MERCHANT_URL);
        if (!TextUtils.isEmpty(merchantAppUrl)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(merchantAppUrl)));
        }
        finishWithResult(FragmentActivity.RESULT_OK);
    }

    public void handleClose() {
        finishWithResult(FragmentActivity.RESULT_CANCELED);
    }

    /** Shows the result's title and message in a dialog. */
    public void showResultDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(arg(ARG_TITLE))
                .setMessage(arg(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void finishWithResult(int resultCode) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode);
            activity.finish();
        }
    }
}
