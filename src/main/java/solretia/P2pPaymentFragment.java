package solretia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.List;

/**
 * The send-money templates pane: lists the saved recipients; picking one sets it as the
 * payment's recipient and opens the recipient pane, picking no template opens that pane for a new
 * recipient. Shown inside SendMoneyActivity.
 */
public class P2pPaymentFragment extends BaseMvpFragment<PaymentTemplatesView, PaymentArgumentsFactory, SendMoneyTemplatesBinding>
        implements PaymentTemplatesView, TemplateCallback {

    private final P2PTemplateAdapter adapter = new P2PTemplateAdapter(this, null);

    public static P2pPaymentFragment newInstance(final P2PPaymentProcess paymentProcess) {
        P2pPaymentFragment fragment = new P2pPaymentFragment();
        fragment.setArguments(PaymentArgumentsFactory.createArguments(paymentProcess));
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_send_money_templates;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitleRes(Strings.cardToCardTitle, true);
        create2().templateList.setLayoutManager(new LinearLayoutManager(requireContext()));
        create2().templateList.setAdapter(adapter);
    }

    @Override
    public void showTemplates(final List<P2PPaymentTemplate> templates) {
        adapter.setTemplates(templates);
        if (create2() != null) {
            create2().progress.setVisibility(View.GONE);
            create2().templateList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(final int messageRes) {
        if (create2() != null) {
            create2().progress.setVisibility(View.GONE);
        }
        showTitleRes(messageRes);
    }

    @Override
    public void onTemplate(final P2PPaymentTemplate template) {
        P2PPaymentProcess paymentProcess = getPresenter().getPaymentProcess();
        if (template != null) {
            paymentProcess.setRecipientCard(template);
        }
        ((SendMoneyActivity) getHostActivity()).openCardPane(paymentProcess);
    }
}
