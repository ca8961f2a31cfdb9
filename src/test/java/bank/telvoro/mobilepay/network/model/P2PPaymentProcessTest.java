package bank.telvoro.mobilepay.network.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bank.telvoro.mobilepay.service.CipheredCardPanHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solretia.ServiceLocator;

/**
 * A send-money process as the screens fill it in: the recipient is either a ciphered card (kept in
 * CipheredCardPanHolder) or a payment template, never both.
 */
@RunWith(RobolectricTestRunner.class)
public class P2PPaymentProcessTest {

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        ServiceLocator.get3(CipheredCardPanHolder.class).clearPans();
    }

    private static P2PPaymentProcess newProcess() {
        return new P2PPaymentProcess(new RestCard("card-1", CardType.DEBIT, null, null, "************1234", "12/30", "EUR",
                CardState.A, null, null, null, null, null, null, "My card", null, null, null, false, false, null, false, null));
    }

    @Test
    public void aCipheredRecipientCardIsSentAsCryptogramUntilATemplateReplacesIt() {
        P2PPaymentProcess process = newProcess();
        process.setPaymentAmount(25.0, "EUR");
        process.setRecipientCard("cipheredPan");

        assertTrue(process.isPaymentAmountSet());
        assertEquals(P2PCardIdentifierType.CWS_CRYPTOGRAM, process.getReceiverCardIdentifierType());
        assertEquals("cipheredPan", process.getReceiverCardIdentifier());

        P2PPaymentTemplate template = new P2PPaymentTemplate(7L, "Anna Novak", "************5678");
        process.setRecipientCard(template);

        assertEquals(P2PCardIdentifierType.TEMPLATE_ID, process.getReceiverCardIdentifierType());
        assertEquals("7", process.getReceiverCardIdentifier());
        assertFalse(process.isCipheredCardStringUsed());
    }

    @Test
    public void aCipheredCardWhosePanWasClearedCountsAsExpired() {
        P2PPaymentProcess process = newProcess();
        process.setRecipientCard("cipheredPan");
        P2PPaymentProcess copy = process.clone();

        ServiceLocator.get3(CipheredCardPanHolder.class).clearPans();

        assertTrue(copy.isRecipientCardSet());
        assertTrue(copy.isCipheredCardStringExpired());
        assertNull(copy.getReceiverCardIdentifier());
    }
}
