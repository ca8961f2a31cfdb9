package solretia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Content of the in-app notification popover (RpcMarketingPopover of type IN_APP_NOTIFICATION): the notification's
 * image, title and text, and, for a clickable notification with a detail URL, an action button that opens the URL.
 * The close button closes the popover. Its arguments come from createArguments (CardDetailFragment2 builds them from
 * the notification's localized template).
 */
public class DetailFragment extends Fragment {
    private static final String ARG_TITLE = "DetailFragment.ARG_TITLE";
    private static final String ARG_BODY = "DetailFragment.ARG_BODY";
    private static final String ARG_DESIGN_URL = "DetailFragment.ARG_DESIGN_URL";
    private static final String ARG_DETAIL_URL = "DetailFragment.ARG_DETAIL_URL";
    private static final String ARG_CLICKABLE = "DetailFragment.ARG_CLICKABLE";
    private static final String ARG_ACTION_TEXT = "DetailFragment.ARG_ACTION_TEXT";

    public static Bundle createArguments(final String title, final String body, final String designUrl,
                                         final String detailUrl, final boolean clickable, final String actionText) {
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_BODY, body);
        args.putString(ARG_DESIGN_URL, designUrl);
        args.putString(ARG_DETAIL_URL, detailUrl);
        args.putBoolean(ARG_CLICKABLE, clickable);
        args.putString(ARG_ACTION_TEXT, actionText);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final InAppNotificationBinding binding = InAppNotificationBinding.inflate(inflater, container, false);
        binding.title.setText(args.getString(ARG_TITLE));
        binding.message.setText(args.getString(ARG_BODY));
        final String designUrl = args.getString(ARG_DESIGN_URL);
        if (TextUtils.isEmpty(designUrl)) {
            binding.image.setVisibility(View.GONE);
        } else {
            GlideHelper.getRequestManagerForScreenFragment(this).load(designUrl).into(binding.image);
        }
        final String detailUrl = args.getString(ARG_DETAIL_URL);
        if (args.getBoolean(ARG_CLICKABLE) && !TextUtils.isEmpty(detailUrl)) {
            binding.readMoreButton.setText(args.getString(ARG_ACTION_TEXT));
            binding.readMoreButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl))));
        } else {
            binding.readMoreButton.setVisibility(View.GONE);
        }
        binding.closeButton.setOnClickListener(v -> close());
        return binding.getRoot();
    }

    private void close() {
        final Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
