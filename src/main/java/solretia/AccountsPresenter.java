package solretia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Settings tab of the main screen (MainActivity's navSettings). Its layout's clickable rows
 * call back here through the binding's view model; each row opens its settings page in
 * InnerSettingsActivity.
 */
public class AccountsPresenter extends PaneFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ScreenBinding binding = ScreenBinding.inflate(inflater, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /** Row 2, the colour theme row. */
    public void onSettingsRow2Click() {
        InnerSettingsActivity.start(requireContext(), InnerSettingsActivity.PAGE_TYPE_3);
    }

    /** Row 3, the language row. */
    public void onSettingsRow3Click() {
        InnerSettingsActivity.start(requireContext(), InnerSettingsActivity.PAGE_TYPE_2);
    }

    /** Row 6, the PIN settings row: the security page. */
    public void onSettingsRow6Click() {
        InnerSettingsActivity.start(requireContext(), InnerSettingsActivity.PAGE_TYPE_5);
    }

    /** Row 10, the notifications row. */
    public void onSettingsRow10Click() {
        InnerSettingsActivity.start(requireContext(), InnerSettingsActivity.PAGE_TYPE_4);
    }
}
