package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.TextViewKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

/**
 * The add-recipient pane of send money, shown by PaneHostActivity: the user enters the recipient's
 * card number; the presenter encrypts it and keeps it in CipheredCardPanHolder, and the pane
 * finishes its host with RESULT_OK and the holder's id under the result extra that
 * ResultLauncherHelper reads.
 */
public class AddTemplateFragment extends BaseMvpFragment<AddTemplateView, AddTemplatePresenter, AddTemplateBinding>
        implements AddTemplateView {

    public static AddTemplateFragment newInstance() {
        return new AddTemplateFragment();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragmentAddTemplate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Submit stays disabled while the field is empty.
        TextViewKt.doAfterTextChanged(create2().panInput, text -> {
            create2().submitButton.setEnabled(text != null && text.length() > 0);
            return Unit.INSTANCE;
        });
        create2().submitButton.setOnClickListener(v -> getPresenter().submitCardNumber(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                create2().panInput.getText().toString()));
    }

    @Override
    public void setLoading(final boolean loading) {
        create2().progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        create2().submitButton.setEnabled(!loading);
        create2().panInput.setEnabled(!loading);
    }

    @Override
    public void onCardCiphered(final String cipheredPanId) {
        Intent data = new Intent();
        data.putExtra(ResultLauncherHelper.INSTANCE.resultExtraKey(), cipheredPanId);
        getHostActivity().setResult(Activity.RESULT_OK, data);
        getHostActivity().finish();
    }

    @Override
    public void showError() {
        showTitleRes(Strings.addTemplateError);
    }
}
