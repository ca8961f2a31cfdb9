package solretia;

import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.service.sarom.config.PaidCardBlockConfig;

import java.util.List;

/**
 * Picks the paid card-block entry of the remote config (CommonConfig.paidCardBlock) that applies
 * to a card type.
 */
public final class PaidCardBlockResolver {

    private PaidCardBlockResolver() {
    }

    /** The first entry for the card's type, or null when blocking that type costs nothing. */
    public static PaidCardBlockConfig resolve(final List<PaidCardBlockConfig> configs, final CardType cardType) {
        for (final PaidCardBlockConfig config : configs) {
            if (config.getType() == cardType) {
                return config;
            }
        }
        return null;
    }
}
