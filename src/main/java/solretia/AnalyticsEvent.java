/*
 * Builds a flat string-to-string parameter map for one analytics event. Every factory goes through
 * from, which first writes a fixed set of device fields (app prefix, OS release, device name,
 * wallet id, key hash, device serial and a constant) and then the caller's params, so a caller key
 * equal to a device key overwrites it. Every write passes through put, which cuts keys to 39 chars
 * and values to 99 and replaces empty or null ones with bKq.a(1662) and bKq.a(1663). The payment
 * helpers add amount, currency, card brand and template fields onto the same map, and toMap
 * exposes it read-only.
 */
package solretia;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsEvent {

    public static final String EMPTY_VALUE = null;
    private static final int DEFAULT_INT = 0;
    private static final String DEFAULT_STRING = null;
    private static final int DEFAULT_NUMBER = 0;

    /**
     * Backing map; entries added through put have already been truncated, while clone copies it
     * directly without reprocessing.
     */
    private HashMap<String, String> params = new HashMap<>();

    static {
        bKq.a(AnalyticsEvent.class, 47);
    }

    public static AnalyticsEvent create() {
        // Same as from with an empty map, so the event holds only the device fields.
        return from(Collections.emptyMap());
    }

    public static AnalyticsEvent from(Map<String, String> initialParams) {
        return new AnalyticsEvent()
                .addDeviceInfo()
                .putAll(initialParams);
    }

    @SafeVarargs
    public static AnalyticsEvent ofPairs(Pair<String, String>... initialParams) {
        Map<String, String> map = new HashMap<>();
        // A repeated pair.first keeps only the last pair's value, because HashMap.put replaces; a
        // null or empty key later becomes bKq.a(1662) in put.
        for (Pair<String, String> pair : initialParams) {
            map.put(pair.first, pair.second);
        }
        return from(map);
    }

    @Override
    public AnalyticsEvent clone() {
        // Builds the copy with the constructor rather than from, so device fields are not read
        // again; the new HashMap means puts on either event do not show in the other.
        AnalyticsEvent copy = new AnalyticsEvent();
        copy.params = new HashMap<>(params);
        return copy;
    }

    public Map<String, String> toMap() {
        // The view wraps the live map, so later puts on this event are visible through it.
        return Collections.unmodifiableMap(params);
    }

    public AnalyticsEvent put(final String key, final String value) {
        // Example: a 50-char key is stored as its first 39 chars; a null or "" value is stored as
        // bKq.a(1663).
        params.put(truncateKey(key), truncateValue(value));
        return this;
    }

    public AnalyticsEvent putNumber(final String key, final Number value) {
        // value.toString() needs a non-null Number, else NullPointerException; a Double 12.5 is
        // stored as "12.5".
        params.put(truncateKey(key), truncateValue(value.toString()));
        return this;
    }

    public AnalyticsEvent putAll(final Map<String, String> paramsMap) {
        for (Map.Entry<String, String> e : paramsMap.entrySet()) {
            // Each entry goes through put, so the same truncation and empty-value replacement
            // apply as for single puts.
            put(e.getKey(), e.getValue());
        }
        return this;
    }

    public AnalyticsEvent putError(final String errorMessage) {
        return put(bKq.a(1674), errorMessage);
    }

    private AnalyticsEvent addDeviceInfo() {
        // Device fields are read from Build and the located services at construction; a null
        // result from any of them is stored as bKq.a(1663) by put.
        put(bKq.a(1654), MobilePayApplication.getPrefixBeforeSeparator());
        put(bKq.a(1655), Build.VERSION.RELEASE);
        put(bKq.a(1656), getDeviceName());
        put(bKq.a(1657), bKq.a(1658));
        put(bKq.a(1659), getAnalyticsId());
        put(bKq.a(1660), getDeviceId());
        put(bKq.a(1661), getDeviceSerial());
        return this;
    }

    public String getAnalyticsId() {
        return ServiceLocator.get(RpcHceAnalyticsService.class).getWalletId();
    }

    public String getDeviceId() {
        return ServiceLocator.get(DeviceIdService.class).getNullableKeyHash();
    }

    public String getDeviceSerial() {
        return ServiceLocator.get(DeviceIdService.class).getDeviceId();
    }

    private String getDeviceName() {
        // Null manufacturer or model falls back to fixed bKq.a values, so the lowercasing below
        // cannot fail on null.
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : bKq.a(1651);
        String model = Build.MODEL != null ? Build.MODEL : bKq.a(1652);
        // A case-insensitive prefix check keeps the brand from being repeated: manufacturer
        // "samsung" with model "Samsung SM-X" yields the model only, while "Google" with "Pixel 7"
        // yields manufacturer, bKq.a(1653) and model.
        if (model.toLowerCase(Locale.getDefault()).startsWith(manufacturer.toLowerCase(Locale.getDefault()))) {
            return model;
        } else {
            return manufacturer + bKq.a(1653) + model;
        }
    }

    private String truncateKey(final String paramName) {
        if (TextUtils.isEmpty(paramName)) {
            return bKq.a(1662);
        }
        // Keeps at most 39 chars: a 10-char name is unchanged, a 60-char name keeps chars 0 to 38.
        return paramName.substring(0, Math.min(paramName.length(), 39));
    }

    private String truncateValue(final String paramValue) {
        if (TextUtils.isEmpty(paramValue)) {
            return bKq.a(1663);
        }
        // Keeps at most 99 chars: a 120-char value keeps chars 0 to 98, a 5-char value is
        // unchanged.
        return paramValue.substring(0, Math.min(paramValue.length(), 99));
    }

    @Override
    public String toString() {
        return String.format(bKq.a(1675), params.toString());
    }

    public AnalyticsEvent putPaymentProcess(final P2PPaymentProcess paymentProcess) {
        // Amount and currency are added only once an amount is set; the Double goes through
        // putNumber, so 250.0 is stored as "250.0".
        if (paymentProcess.isPaymentAmountSet()) {
            Double amount = paymentProcess.getPaymentAmount().getAmount();
            putNumber(bKq.a(1668), amount);
            String currency = paymentProcess.getPaymentAmount().getCurrency();
            put(bKq.a(1669), currency);
        }
        if (paymentProcess.isRecipientCardSet()) {
            // Payment type depends on whether a template was used, and only that case also records
            // the template id.
            String paymentType = paymentProcess.isRecipientTemplateUsed()
                    ? bKq.a(1670)
                    : bKq.a(1671);
            put(bKq.a(1672), paymentType);
            if (paymentProcess.isRecipientTemplateUsed()) {
                putNumber(bKq.a(1673), paymentProcess.getPaymentTemplate().getPaymentTemplateId());
            }
        }
        return this;
    }

    public AnalyticsEvent putCardTransfer(final P2PCardToCardPayment payment) {
        // No set-checks here, unlike putPaymentProcess: amount, currency and both card brands are
        // read directly, so a missing sender or receiver card info throws.
        String amount = payment.getAmount().toString();
        put(bKq.a(1664), amount);
        put(bKq.a(1665), payment.getCurrencyCode());
        String payBrand = payment.getSenderCardInfo().getCardBrand().toString();
        put(bKq.a(1666), payBrand);
        String recBrand = payment.getReceiverCardInfo().getCardBrand().toString();
        put(bKq.a(1667), recBrand);
        return this;
    }
}
