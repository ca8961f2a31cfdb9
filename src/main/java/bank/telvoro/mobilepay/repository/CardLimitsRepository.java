/*
 * Specializes CardRepository for card payment limits, which are fetched per card from the secure
 * REST API. The result is routed through an IssuerLimitsCallback that is given this repository and
 * the card along with the caller's callback. Bulk storing and loading always throw
 * IllegalStateException, and refreshCard does nothing. saveLimits puts a card's list into the
 * inherited cache by issuer card id, and findEcommerceDayLimit picks the daily e-commerce entry
 * out of a list.
 */
package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.PaymentLimitType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;

import solretia.IssuerLimitsCallback;
import solretia.ResultCallback6;
import solretia.ServiceLocator;

import java.util.List;

/**
 * Only loadFromNetwork and the two helpers do real work here, so callers must not rely on
 * storeCards, loadAllCards or refreshCard.
 */
public class CardLimitsRepository extends CardRepository<CardPaymentLimit> {
    @Override
    public void storeCards(final List<CardPaymentLimit> freshData) {
        // Builds the exception message.
        char[] cs = new char[47];
        // This slot is built from two constants, and every other slot is the XOR of a slot set
        // above it with a constant. Reordering these lines would read a still-zero slot and
        // corrupt the text.
        cs[5] = (char) (0x4100 ^ 0x4169);
        cs[43] = (char) (cs[5] ^ 0x49);
        cs[18] = (char) (cs[5] ^ 0x1b);
        cs[15] = (char) (cs[18] ^ 0x1b);
        cs[39] = (char) (cs[15] ^ 8);
        cs[41] = (char) (cs[43] ^ 0x44);
        cs[45] = (char) (cs[15] ^ 0x1c);
        cs[6] = (char) (cs[39] ^ 0xc);
        cs[30] = (char) (cs[15] ^ 0x1b);
        cs[23] = (char) (cs[30] ^ 6);
        cs[44] = (char) (cs[18] ^ 2);
        cs[7] = (char) (cs[15] ^ 0);
        cs[21] = (char) (cs[44] ^ 0x1e);
        cs[16] = (char) (cs[15] ^ 0x1d);
        cs[24] = (char) (cs[23] ^ 0x54);
        cs[10] = (char) (cs[21] ^ 0x3c);
        cs[38] = (char) (cs[5] ^ 0xa);
        cs[22] = (char) (cs[24] ^ 0x4f);
        cs[3] = (char) (cs[16] ^ 0x10);
        cs[9] = (char) (cs[24] ^ 0x53);
        cs[28] = (char) (cs[45] ^ 5);
        cs[17] = (char) (cs[45] ^ 0x1a);
        cs[12] = (char) (cs[6] ^ 0x1d);
        cs[25] = (char) (cs[15] ^ 0x1a);
        cs[32] = (char) (cs[9] ^ 0);
        cs[19] = (char) (cs[22] ^ 0x16);
        cs[37] = (char) (cs[25] ^ 0x53);
        cs[29] = (char) (cs[9] ^ 0x1c);
        cs[0] = (char) (cs[28] ^ 0x33);
        cs[13] = (char) (cs[29] ^ 0);
        cs[4] = (char) (cs[38] ^ 0x2f);
        cs[20] = (char) (cs[18] ^ 0x52);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[14] = (char) (cs[43] ^ 0x53);
        cs[31] = (char) (cs[21] ^ 0x1a);
        cs[2] = (char) (cs[8] ^ 6);
        cs[36] = (char) (cs[17] ^ 3);
        cs[1] = (char) (cs[41] ^ 5);
        cs[46] = (char) (cs[38] ^ 0x17);
        cs[42] = (char) (cs[43] ^ 0x53);
        cs[11] = (char) (cs[29] ^ 0xa);
        cs[27] = (char) (cs[41] ^ 0x14);
        cs[33] = (char) (cs[23] ^ 0x54);
        cs[34] = (char) (cs[7] ^ 8);
        cs[26] = (char) (cs[32] ^ 6);
        cs[40] = (char) (cs[44] ^ 2);
        cs[35] = (char) (cs[19] ^ 0x15);
        // intern() hands back the pooled instance for this text, so repeated failures share one
        // String.
        String s = new String(cs).intern();
        // Any call, with any list including null or empty, ends here without caching anything.
        throw new IllegalStateException(s);
    }

    @Override
    public void loadFromNetwork(final RestCard issuerCard,
                                final ResultCallback6<CardPaymentLimit> callback) {
        // The request is keyed by the device crypto key hash and the card's issuer id, and is
        // enqueued so the method returns at once. A null issuerCard throws NullPointerException
        // before the request is made.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .getCardPaymentLimits(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), issuerCard.getIssuerCardId())
                .enqueue(new IssuerLimitsCallback(this, issuerCard, callback));
    }

    /**
     * Fails before the callback is used at all, so it never receives a result or an error.
     */
    @Override
    public void loadAllCards(final ResultCallback6<CardPaymentLimit> callback) {
        // Builds the exception message.
        char[] cs = new char[51];
        // Uses the same derivation as storeCards: only this first slot uses two constants, and
        // every later line depends on slots assigned before it.
        cs[38] = (char) (0xffff9764 ^ 0xffff9707);
        cs[9] = (char) (cs[38] ^ 0x10);
        cs[7] = (char) (cs[9] ^ 0x1a);
        cs[49] = (char) (cs[7] ^ 0x1a);
        cs[31] = (char) (cs[9] ^ 7);
        cs[2] = (char) (cs[9] ^ 1);
        cs[13] = (char) (cs[2] ^ 0x1d);
        cs[39] = (char) (cs[38] ^ 2);
        cs[14] = (char) (cs[2] ^ 1);
        cs[33] = (char) (cs[2] ^ 0x52);
        cs[41] = (char) (cs[9] ^ 0x17);
        cs[0] = (char) (cs[33] ^ 0x63);
        cs[28] = (char) (cs[33] ^ 0x50);
        cs[19] = (char) (cs[33] ^ 0x59);
        cs[47] = (char) (cs[14] ^ 6);
        cs[34] = (char) (cs[47] ^ 0x14);
        cs[4] = (char) (cs[13] ^ 0x23);
        cs[40] = (char) (cs[2] ^ 0);
        cs[12] = (char) (cs[13] ^ 0x1f);
        cs[43] = (char) (cs[0] ^ 0x63);
        cs[48] = (char) (cs[0] ^ 0x26);
        cs[29] = (char) (cs[19] ^ 0x16);
        cs[36] = (char) (cs[47] ^ 0x19);
        cs[17] = (char) (cs[43] ^ 0x4f);
        cs[24] = (char) (cs[12] ^ 0x50);
        cs[21] = (char) (cs[19] ^ 0x17);
        cs[45] = (char) (cs[4] ^ 0x29);
        cs[50] = (char) (cs[40] ^ 6);
        cs[1] = (char) (cs[36] ^ 0xd);
        cs[18] = (char) (cs[14] ^ 1);
        cs[6] = (char) (cs[33] ^ 0x4d);
        cs[10] = (char) (cs[13] ^ 0x3d);
        cs[23] = (char) (cs[38] ^ 0x17);
        cs[26] = (char) (cs[23] ^ 1);
        cs[35] = (char) (cs[6] ^ 1);
        cs[30] = (char) (cs[43] ^ 0x52);
        cs[3] = (char) (cs[18] ^ 0x16);
        cs[37] = (char) (cs[31] ^ 0x54);
        cs[44] = (char) (cs[18] ^ 0);
        cs[20] = (char) (cs[45] ^ 0x45);
        cs[15] = (char) (cs[41] ^ 0xd);
        cs[27] = (char) (cs[48] ^ 0x15);
        cs[46] = (char) (cs[18] ^ 3);
        cs[32] = (char) (cs[1] ^ 0x12);
        cs[16] = (char) (cs[9] ^ 7);
        cs[22] = (char) (cs[34] ^ 0xe);
        cs[42] = (char) (cs[16] ^ 7);
        cs[25] = (char) (cs[2] ^ 1);
        cs[5] = (char) (cs[2] ^ 0x1b);
        cs[11] = (char) (cs[19] ^ 0x1c);
        cs[8] = (char) (cs[7] ^ 0x1d);
        String s = new String(cs).intern();
        // Callers that need every card's limits must catch this, or load the cards one at a time
        // through loadFromNetwork.
        throw new IllegalStateException(s);
    }

    /**
     * Makes no request and never calls the callback, so anything waiting on that callback gets no
     * reply.
     */
    @Override
    public void refreshCard(final RestCard issuerCard,
                            final ResultCallback6<CardPaymentLimit> callback) {
        // Intentionally left empty.
    }

    /**
     * Keeps one card's limits, by its issuer card id, as the last ones loaded.
     */
    public void saveLimits(final String issuerCardId, final List<CardPaymentLimit> limits) {
        // Delegates to the inherited cacheCards, using the issuer card id as the key and the list
        // as given.
        cacheCards(issuerCardId, limits);
    }

    /**
     * Returns the daily e-commerce limit from the response, or null if there is none.
     */
    public CardPaymentLimit findEcommerceDayLimit(final List<CardPaymentLimit> response) {
        // Scans in list order and returns the first match. For example, if the second and third
        // entries are both ECOMMERCE_DAY, the second is returned. A null list throws
        // NullPointerException.
        for (CardPaymentLimit limit : response){
            if (limit.getPaymentLimitType() == PaymentLimitType.ECOMMERCE_DAY){
                return limit;
            }
        }

        // Reached for an empty list or when no entry matches, so callers must handle a null
        // result.
        return null;
    }
}
