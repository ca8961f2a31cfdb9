/*
 * Responds to selection events from a chooser owned by CardTransactionsFragment. Each callback
 * first records an analytics view event through RpcHceAnalyticsService and then tells the owner's
 * presenter what to show. Picking an index selects that single card, and cancelling selects all
 * cards. The label for each event is built at runtime from a character array rather than written
 * as a literal.
 */
package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class HceEventListener2 implements SelectionListener2 {

    /**
     * The fragment whose presenter receives the selection. It is fixed at construction, and the
     * callbacks reach the presenter only through it.
     */
    final CardTransactionsFragment owner;

    HceEventListener2(final CardTransactionsFragment owner) {
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public void onIndexSelected(final int i) {
        // The service is looked up on every callback rather than cached, so each event uses
        // whatever ServiceLocator.get3 returns at that moment.
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Assembles the event label character by character from one seed constant. Every later
        // entry is XORed from an entry set before it, so the order of these assignments matters.
        final char[] cs = new char[37];
        cs[34] = (char) (0xffffd0c5 ^ 0xffffd0a4);
        cs[21] = (char) (cs[34] ^ 0x15);
        cs[20] = (char) (cs[21] ^ 7);
        cs[19] = (char) (cs[34] ^ 8);
        cs[26] = (char) (cs[21] ^ 7);
        cs[32] = (char) (cs[21] ^ 0x2b);
        cs[7] = (char) (cs[19] ^ 0x1b);
        cs[8] = (char) (cs[26] ^ 0x12);
        cs[11] = (char) (cs[19] ^ 8);
        cs[18] = (char) (cs[19] ^ 1);
        cs[33] = (char) (cs[19] ^ 0xa);
        cs[28] = (char) (cs[7] ^ 0x1e);
        cs[5] = (char) (cs[26] ^ 0x2c);
        cs[25] = (char) (cs[8] ^ 0x3e);
        cs[14] = (char) (cs[20] ^ 0x1a);
        cs[2] = (char) (cs[19] ^ 0);
        cs[16] = (char) (cs[2] ^ 7);
        cs[6] = (char) (cs[11] ^ 0x15);
        cs[10] = (char) (cs[25] ^ 0x2c);
        cs[22] = (char) (cs[20] ^ 0x1c);
        cs[24] = (char) (cs[7] ^ 0xb);
        cs[27] = (char) (cs[22] ^ 0xa);
        cs[13] = (char) (cs[26] ^ 7);
        cs[23] = (char) (cs[28] ^ 0x1e);
        cs[29] = (char) (cs[26] ^ 0x16);
        cs[4] = (char) (cs[18] ^ 3);
        cs[0] = (char) (cs[25] ^ 0x3c);
        cs[35] = (char) (cs[25] ^ 0x2d);
        cs[36] = (char) (cs[0] ^ 7);
        cs[1] = (char) (cs[29] ^ 9);
        cs[3] = (char) (cs[10] ^ 0x10);
        cs[15] = (char) (cs[26] ^ 0x1c);
        cs[31] = (char) (cs[7] ^ 6);
        cs[9] = (char) (cs[31] ^ 0x1a);
        cs[12] = (char) (cs[27] ^ 6);
        cs[30] = (char) (cs[16] ^ 0xd);
        cs[17] = (char) (cs[7] ^ 0x2d);
        // The view event is tracked before the presenter changes selection, so it is recorded even
        // if selectCard then fails.
        analyticsService.trackViewItem(new String(cs).intern());
        // The index is passed on unchanged, and any range checking is left to the presenter.
        this.owner.getPresenter().selectCard(i);
    }

    /** {@inheritDoc} */
    @Override
    public void onCancelled() {
        // Uses the same lookup as onIndexSelected, so a cancel event goes to the same analytics
        // service.
        final RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // Builds a different label the same way, with chained XORs from a seed in a fixed order.
        final char[] cs = new char[42];
        cs[29] = (char) (0x13fa ^ 0x139f);
        cs[39] = (char) (cs[29] ^ 0x17);
        cs[2] = (char) (cs[29] ^ 0xc);
        cs[21] = (char) (cs[29] ^ 0x11);
        cs[10] = (char) (cs[39] ^ 1);
        cs[17] = (char) (cs[29] ^ 0x3a);
        cs[25] = (char) (cs[17] ^ 0);
        cs[32] = (char) (cs[39] ^ 0x2d);
        cs[1] = (char) (cs[21] ^ 0x18);
        cs[36] = (char) (cs[39] ^ 0x2d);
        cs[20] = (char) (cs[32] ^ 0x2c);
        cs[5] = (char) (cs[25] ^ 0);
        cs[4] = (char) (cs[36] ^ 0x34);
        cs[31] = (char) (cs[32] ^ 0x2b);
        cs[6] = (char) (cs[4] ^ 0x1f);
        cs[14] = (char) (cs[10] ^ 0x1a);
        cs[26] = (char) (cs[21] ^ 7);
        cs[41] = (char) (cs[14] ^ 0x1a);
        cs[30] = (char) (cs[1] ^ 0xf);
        cs[3] = (char) (cs[1] ^ 0xf);
        cs[8] = (char) (cs[39] ^ 0x13);
        cs[37] = (char) (cs[17] ^ 0x3c);
        cs[16] = (char) (cs[20] ^ 0x1d);
        cs[27] = (char) (cs[37] ^ 6);
        cs[11] = (char) (cs[31] ^ 0x15);
        cs[33] = (char) (cs[5] ^ 0x3e);
        cs[35] = (char) (cs[39] ^ 0x1e);
        cs[15] = (char) (cs[41] ^ 0x1c);
        cs[18] = (char) (cs[15] ^ 7);
        cs[19] = (char) (cs[31] ^ 0x1d);
        cs[7] = (char) (cs[10] ^ 1);
        cs[13] = (char) (cs[5] ^ 0x2b);
        cs[40] = (char) (cs[20] ^ 0x17);
        cs[12] = (char) (cs[26] ^ 0x10);
        cs[23] = (char) (cs[40] ^ 0x16);
        cs[22] = (char) (cs[29] ^ 0xa);
        cs[24] = (char) (cs[1] ^ 0x15);
        cs[34] = (char) (cs[35] ^ 0);
        cs[0] = (char) (cs[20] ^ 0x10);
        cs[9] = (char) (cs[22] ^ 1);
        cs[28] = (char) (cs[5] ^ 0x33);
        cs[38] = (char) (cs[12] ^ 2);
        analyticsService.trackViewItem(new String(cs).intern());
        // Cancelling does not simply keep the previous choice. It resets the presenter to show all
        // cards.
        this.owner.getPresenter().selectAllCards();
    }
}
