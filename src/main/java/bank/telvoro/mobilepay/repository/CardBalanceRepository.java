/*
 * Specializes CardRepository for card balances, and only single-card network loading does any
 * work. storeCards and loadAllCards always throw IllegalStateException with a message assembled at
 * run time, and refreshCard does nothing. Balances therefore have to be fetched one card at a time
 * through loadFromNetwork, which delivers its result asynchronously through a
 * CardBalanceFetchCallback wrapping the caller's callback.
 */
package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;

import solretia.CardBalanceFetchCallback;
import solretia.ResultCallback6;
import solretia.ServiceLocator;

import java.util.List;

/**
 * Every override keeps the CardRepository signature, so this type can stand wherever a
 * CardRepository of CardBalance is expected. Callers must still avoid the two overrides that
 * always throw.
 */
public class CardBalanceRepository extends CardRepository<CardBalance> {
    @Override
    public void storeCards(final List<CardBalance> freshData) {
        // Builds the exception message.
        char[] cs = new char[48];
        // The first slot comes from two constants, and every later slot is an earlier filled slot
        // XORed with a constant. The order of these assignments matters: moving a line above the
        // one it reads from would read a slot that is still zero and change the message.
        cs[4] = (char) (0x67b1 ^ 0x67f3);
        cs[0] = (char) (cs[4] ^ 1);
        cs[41] = (char) (cs[0] ^ 0x31);
        cs[7] = (char) (cs[4] ^ 0x23);
        cs[44] = (char) (cs[7] ^ 0x41);
        cs[2] = (char) (cs[7] ^ 0x13);
        cs[39] = (char) (cs[44] ^ 0x43);
        cs[43] = (char) (cs[44] ^ 0x53);
        cs[5] = (char) (cs[41] ^ 0x13);
        cs[6] = (char) (cs[41] ^ 0x1e);
        cs[10] = (char) (cs[7] ^ 4);
        cs[21] = (char) (cs[4] ^ 0x62);
        cs[9] = (char) (cs[0] ^ 0x20);
        cs[13] = (char) (cs[2] ^ 2);
        cs[26] = (char) (cs[13] ^ 3);
        cs[32] = (char) (cs[4] ^ 0x36);
        cs[42] = (char) (cs[4] ^ 0x26);
        cs[15] = (char) (cs[6] ^ 0x1f);
        cs[34] = (char) (cs[41] ^ 0x52);
        cs[38] = (char) (cs[0] ^ 0x63);
        cs[14] = (char) (cs[41] ^ 0x1d);
        cs[24] = (char) (cs[26] ^ 7);
        cs[3] = (char) (cs[0] ^ 0x27);
        cs[47] = (char) (cs[10] ^ 0x11);
        cs[20] = (char) (cs[10] ^ 0x1c);
        cs[30] = (char) (cs[39] ^ 0xc);
        cs[16] = (char) (cs[4] ^ 0x2b);
        cs[28] = (char) (cs[14] ^ 0x1f);
        cs[22] = (char) (cs[42] ^ 0xa);
        cs[12] = (char) (cs[26] ^ 0x16);
        cs[25] = (char) (cs[0] ^ 0x63);
        cs[35] = (char) (cs[2] ^ 0x13);
        cs[19] = (char) (cs[6] ^ 0x1e);
        cs[29] = (char) (cs[42] ^ 0x14);
        cs[33] = (char) (cs[12] ^ 0x16);
        cs[1] = (char) (cs[19] ^ 0x13);
        cs[31] = (char) (cs[38] ^ 0x52);
        cs[8] = (char) (cs[0] ^ 0x2d);
        cs[11] = (char) (cs[0] ^ 0x11);
        cs[18] = (char) (cs[38] ^ 0x4f);
        cs[37] = (char) (cs[10] ^ 9);
        cs[36] = (char) (cs[47] ^ 0x18);
        cs[45] = (char) (cs[14] ^ 0x1f);
        cs[46] = (char) (cs[12] ^ 0x10);
        cs[17] = (char) (cs[10] ^ 0x11);
        cs[23] = (char) (cs[9] ^ 0xc);
        cs[27] = (char) (cs[15] ^ 6);
        cs[40] = (char) (cs[2] ^ 0x13);
        // intern() returns the pooled String for this text, so repeated calls throw with the same
        // String instance.
        String s = new String(cs).intern();
        // Every call ends here whatever freshData holds, including null or an empty list, and
        // nothing is stored.
        throw new IllegalStateException(s);
    }

    /**
     * The request is enqueued, so this returns before any balance arrives. A null issuerCard fails
     * with NullPointerException before a request is built.
     */
    @Override
    public void loadFromNetwork(final RestCard issuerCard,
                                final ResultCallback6<CardBalance> callback) {
        // Fetches the balance of one card, keyed by the device crypto key hash and the issuer card
        // id. CardBalanceFetchCallback hands the result to the caller's callback.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .getCardBalance(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), issuerCard.getIssuerCardId())
                .enqueue(new CardBalanceFetchCallback(callback));
    }

    /**
     * Throws for any callback, including null, before touching it, so no result or error is ever
     * delivered through that callback.
     */
    @Override
    public void loadAllCards(final ResultCallback6<CardBalance> callback) {
        // Builds the exception message.
        char[] cs = new char[52];
        // Uses the same scheme as storeCards: this slot comes from two constants and each other
        // slot from one already set, so the assignments must stay in this order.
        cs[29] = (char) (0xffffc994 ^ 0xffffc9e4);
        cs[23] = (char) (cs[29] ^ 0x1f);
        cs[4] = (char) (cs[29] ^ 0x32);
        cs[27] = (char) (cs[4] ^ 0x37);
        cs[28] = (char) (cs[29] ^ 0);
        cs[35] = (char) (cs[4] ^ 0x23);
        cs[20] = (char) (cs[35] ^ 0x18);
        cs[17] = (char) (cs[23] ^ 0x1b);
        cs[24] = (char) (cs[17] ^ 0);
        cs[2] = (char) (cs[35] ^ 0x13);
        cs[44] = (char) (cs[24] ^ 0x54);
        cs[25] = (char) (cs[27] ^ 0x55);
        cs[5] = (char) (cs[23] ^ 0xe);
        cs[15] = (char) (cs[17] ^ 7);
        cs[33] = (char) (cs[29] ^ 3);
        cs[51] = (char) (cs[28] ^ 4);
        cs[22] = (char) (cs[24] ^ 0x1a);
        cs[41] = (char) (cs[4] ^ 0x30);
        cs[19] = (char) (cs[28] ^ 2);
        cs[9] = (char) (cs[29] ^ 0x13);
        cs[1] = (char) (cs[4] ^ 0x23);
        cs[31] = (char) (cs[1] ^ 0x13);
        cs[26] = (char) (cs[41] ^ 1);
        cs[50] = (char) (cs[23] ^ 0x1c);
        cs[13] = (char) (cs[1] ^ 0x11);
        cs[32] = (char) (cs[35] ^ 0x15);
        cs[49] = (char) (cs[17] ^ 0x11);
        cs[43] = (char) (cs[33] ^ 0);
        cs[8] = (char) (cs[51] ^ 0x1a);
        cs[42] = (char) (cs[29] ^ 0x14);
        cs[21] = (char) (cs[13] ^ 0x50);
        cs[10] = (char) (cs[49] ^ 0);
        cs[3] = (char) (cs[44] ^ 0x44);
        cs[40] = (char) (cs[26] ^ 0x12);
        cs[38] = (char) (cs[28] ^ 0x50);
        cs[16] = (char) (cs[15] ^ 0x1a);
        cs[39] = (char) (cs[44] ^ 0x43);
        cs[18] = (char) (cs[16] ^ 6);
        cs[47] = (char) (cs[24] ^ 5);
        cs[48] = (char) (cs[3] ^ 0x11);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[7] = (char) (cs[5] ^ 0);
        cs[34] = (char) (cs[3] ^ 0x44);
        cs[14] = (char) (cs[20] ^ 0x16);
        cs[46] = (char) (cs[26] ^ 0x16);
        cs[12] = (char) (cs[46] ^ 0);
        cs[37] = (char) (cs[24] ^ 0x18);
        cs[11] = (char) (cs[41] ^ 0x20);
        cs[45] = (char) (cs[44] ^ 0x52);
        cs[36] = (char) (cs[8] ^ 2);
        cs[30] = (char) (cs[22] ^ 1);
        cs[0] = (char) (cs[14] ^ 0x2c);
        String s = new String(cs).intern();
        // A caller that expects a bulk load must catch this IllegalStateException, or use
        // loadFromNetwork for each card instead.
        throw new IllegalStateException(s);
    }

    /**
     * Neither sends a request nor invokes the callback, so a caller waiting on this callback never
     * gets an answer.
     */
    @Override
    public void refreshCard(final RestCard issuerCard,
                            final ResultCallback6<CardBalance> callback) {
        // Intentionally left empty.
    }
}
