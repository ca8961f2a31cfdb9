package solretia;

import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sarom.config.SendMoneyConfig;

/**
 * The currencies money can be sent in, each with its send-money limit from the app configuration.
 */
public enum CardStatus {
    BGN,
    CZK,
    EUR,
    HRK,
    RON,
    RSD;

    /**
     * The highest amount one transfer in this currency may carry.
     */
    public static int toCode(final CardStatus currency) {
        SendMoneyConfig config = ServiceLocator.get(SaromService.class).getSendMoney();
        switch (currency) {
            case BGN:
                return config.getLimitBgn();
            case CZK:
                return config.getLimitCzk();
            case EUR:
                return config.getLimitEur();
            case HRK:
                return config.getLimitHrk();
            case RON:
                return config.getLimitRon();
            default:
                return config.getLimitRsd();
        }
    }
}
