/*
 * Picks one card balance from a list, first by currency code, then by the PRIMARY account type,
 * and in findBalanceOrFirst finally by position; orderByCurrency reuses the same two lookups to
 * move the chosen balance to the front. Beside these sit byte and number helpers that work
 * together (a random BigInteger in a range, unsigned and fixed-length byte forms, zero-wiping),
 * JSON conversion through one shared Gson mapper, a build-flavor lookup into FlavorEnv and a check
 * against a fixed three-character value. All members are static and the private constructor blocks
 * instantiation.
 */
package solretia;

import android.text.TextUtils;

import bank.telvoro.mobilepay.network.model.AccountType;
import bank.telvoro.mobilepay.network.model.CardBalance;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

public class CardBalances {

    public static final String ZERO_CODE = "000";
    /**
     * One Gson built with default settings, shared by fromJson and toJson so every call uses the
     * same configuration.
     */
    private static final Gson JSON_MAPPER = new GsonBuilder().create();

    private CardBalances() {
    }

    /**
     * Linear scan in list order, so with several PRIMARY entries the earliest wins; a null list or
     * no PRIMARY entry gives null.
     */
    public static CardBalance findPrimaryBalance(final List<CardBalance> balances) {
        if (balances == null) {
            return null;
        }

        for (final CardBalance b : balances) {
            if (b.getAccountType() == AccountType.PRIMARY) {
                return b;
            }
        }

        return null;
    }

    /**
     * Returns the first entry, in list order, whose currency equals currencyCode; a null list or
     * no match gives null.
     */
    public static CardBalance findBalanceByCurrency(final List<CardBalance> balances, final String currencyCode) {
        if (balances == null) {
            return null;
        }

        for (final CardBalance b : balances) {
            if (b.getCurrency().equals(currencyCode)) {
                return b;
            }
        }

        return null;
    }

    /**
     * Fallback chain: currency match, then primary, then the first element. Example: list [EUR
     * (secondary), USD (primary)] with code "GBP" finds no currency match and returns the USD
     * entry; with code "EUR" it returns the EUR entry. Null is returned only when the list is null
     * or empty.
     */
    public static CardBalance findBalanceOrFirst(final List<CardBalance> list, final String currencyCode) {
        CardBalance cardBalance = findBalanceByCurrency(list, currencyCode);
        if (cardBalance == null) {
            cardBalance = findPrimaryBalance(list);
        }
        if (cardBalance == null && list != null && !list.isEmpty()) {
            cardBalance = list.get(0);
        }
        return cardBalance;
    }

    /**
     * Builds a new list with the selected balance first and the others after it in their original
     * order; the input list is not modified. A null list gives an empty list.
     */
    public static List<CardBalance> orderByCurrency(final List<CardBalance> list, final String currencyCode) {
        final List<CardBalance> sortedList = new ArrayList<>();

        if (list != null) {
            CardBalance selected = findBalanceByCurrency(list, currencyCode);
            // Unlike findBalanceOrFirst there is no first-element fallback here: if neither a
            // currency match nor a primary entry exists, the result is just a copy in the original
            // order.
            if (selected == null) {
                selected = findPrimaryBalance(list);
            }

            if (selected != null) {
                sortedList.add(selected);
            }

            for (final CardBalance i : list) {
                // Identity comparison, so only the one selected instance is skipped; a different
                // object that is equal by value still stays in the tail.
                if (i != selected) {
                    sortedList.add(i);
                }
            }
        }

        return sortedList;
    }

    /**
     * A null varargs array gives an empty list; otherwise null entries are dropped and order is
     * kept, e.g. listNonNull(a, null, b) gives [a, b].
     */
    public static List<Object> listNonNull(final Object... objects) {
        if (objects == null) {
            return new ArrayList<>();
        } else {
            return Arrays.stream(objects)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }
    }

    /**
     * Result lies in [min, min + 2^(bitLength of (max - min) minus 1) - 1], which is always below
     * max. Example: min 0, max 100: delta 100 has bitLength 7, so bitLength here is 6, length 1
     * byte, mask 0x3F, giving 0..63. max - min must be at least 2: a difference of 0 or 1 makes
     * bitLength 0, an empty array, and bytes[0] throws.
     */
    public static BigInteger randomBigInteger(final BigInteger min, final BigInteger max) {
        final BigInteger delta = max.subtract(min);

        final int bitLength = delta.bitLength() - 1;
        // Ceiling division of bits into bytes, e.g. 6 bits gives 1 byte and 9 bits gives 2 bytes.
        final int length = (bitLength + Byte.SIZE - 1) / Byte.SIZE;
        final byte[] bytes = new byte[length];

        // A new SecureRandom is created on every call.
        final SecureRandom random = new SecureRandom();
        random.nextBytes(bytes);

        // Shifts out the surplus high bits of the first byte: 1 byte holding 6 bits shifts by 2
        // giving 0x3F; when bitLength is a multiple of 8 the shift is 0 and the mask 0xFF keeps
        // every bit.
        final byte mask = (byte) (0xFF >>> (8 * length - bitLength));

        // clear the leading bits beyond bitLength
        bytes[0] &= mask;
        // Signum 1 makes the bytes read as a non-negative magnitude, so a set top bit is not taken
        // as a sign.
        final BigInteger unsigned = new BigInteger(1, bytes);

        return unsigned.add(min);
    }

    /**
     * toByteArray adds a leading zero byte when the top bit of the magnitude is set; this strips
     * it. Example: 255 gives [0x00, 0xFF] and becomes [0xFF]. Zero keeps its single [0x00] because
     * of the length check.
     */
    public static byte[] toUnsignedBytes(final BigInteger number) {
        final byte[] bytes = number.toByteArray();
        if (bytes[0] == 0 && bytes.length != 1) {
            final byte[] cleanBytes = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, cleanBytes, 0, cleanBytes.length);

            return cleanBytes;
        }
        return bytes;
    }

    /**
     * Left-pads with zero bytes up to length, e.g. 255 with length 4 gives [0, 0, 0, 0xFF]; an
     * array already at or above length is returned as it is, without truncation.
     */
    public static byte[] toFixedLengthBytes(final BigInteger number, final int length) {
        final byte[] bytes = toUnsignedBytes(number);
        if (bytes.length < length) {
            final byte[] paddedBytes = new byte[length];
            System.arraycopy(bytes, 0, paddedBytes, paddedBytes.length - bytes.length, bytes.length);
            return paddedBytes;
        }
        return bytes;
    }

    /**
     * Overwrites the array in place so the caller's reference sees zeros; a null array is ignored.
     */
    public static void wipe(final byte[] bytes) {
        if (bytes == null) {
            return;
        }
        Arrays.fill(bytes, (byte) 0);
    }

    /**
     * Both null and malformed json give null. Only JsonParseException is caught, and it is logged
     * together with the input text.
     */
    public static <T> T fromJson(final String json, final Class<T> classOfT) {
        if (json == null) return null;

        try {
            return JSON_MAPPER.fromJson(json, classOfT);
        } catch (final JsonParseException exception) {
            // The log message is assembled at runtime from xor'd character values and interned,
            // then passed to Logger8.error together with the exception and the raw json text.
            char[] messageChars = new char[42];
            messageChars[18] = (char) (0x723a ^ 0x7217);
            messageChars[23] = (char) (messageChars[18] ^ 0x4c);
            messageChars[28] = (char) (messageChars[23] ^ 5);
            messageChars[38] = (char) (messageChars[23] ^ 0x2f);
            messageChars[26] = (char) (messageChars[28] ^ 0x1e);
            messageChars[36] = (char) (messageChars[38] ^ 0x1d);
            messageChars[10] = (char) (messageChars[26] ^ 0x15);
            messageChars[5] = (char) (messageChars[23] ^ 0x41);
            messageChars[27] = (char) (messageChars[23] ^ 4);
            messageChars[35] = (char) (messageChars[28] ^ 0x2e);
            messageChars[1] = (char) (messageChars[27] ^ 0xb);
            messageChars[7] = (char) (messageChars[28] ^ 5);
            messageChars[17] = (char) (messageChars[35] ^ 0x2f);
            messageChars[41] = (char) (messageChars[17] ^ 0x16);
            messageChars[20] = (char) (messageChars[38] ^ 0x2b);
            messageChars[31] = (char) (messageChars[17] ^ 0x17);
            messageChars[21] = (char) (messageChars[20] ^ 0x17);
            messageChars[40] = (char) (messageChars[21] ^ 0x57);
            messageChars[6] = (char) (messageChars[41] ^ 0x10);
            messageChars[15] = (char) (messageChars[17] ^ 0x45);
            messageChars[12] = (char) (messageChars[41] ^ 0x53);
            messageChars[9] = (char) (messageChars[6] ^ 0xd);
            messageChars[33] = (char) (messageChars[9] ^ 3);
            messageChars[0] = (char) (messageChars[20] ^ 0x2c);
            messageChars[37] = (char) (messageChars[6] ^ 0x2c);
            messageChars[32] = (char) (messageChars[40] ^ 0x4a);
            messageChars[39] = (char) (messageChars[18] ^ 0xd);
            messageChars[16] = (char) (messageChars[5] ^ 0x44);
            messageChars[3] = (char) (messageChars[41] ^ 6);
            messageChars[30] = (char) (messageChars[35] ^ 0x2c);
            messageChars[2] = (char) (messageChars[7] ^ 0x11);
            messageChars[13] = (char) (messageChars[28] ^ 6);
            messageChars[22] = (char) (messageChars[27] ^ 0xc);
            messageChars[11] = (char) (messageChars[13] ^ 0x16);
            messageChars[34] = (char) (messageChars[37] ^ 0x6f);
            messageChars[29] = (char) (messageChars[31] ^ 0x52);
            messageChars[24] = (char) (messageChars[30] ^ 0xa);
            messageChars[19] = (char) (messageChars[27] ^ 0x16);
            messageChars[8] = (char) (messageChars[38] ^ 0x20);
            messageChars[14] = (char) (messageChars[19] ^ 0x16);
            messageChars[25] = (char) (messageChars[18] ^ 0x44);
            messageChars[4] = (char) (messageChars[35] ^ 0x3e);
            Logger8.error(exception, new String(messageChars).intern(), json);
        }

        return null;
    }

    public static String toJson(final Object object) {
        // Null maps to null rather than to a JSON null literal.
        return object == null ? null : JSON_MAPPER.toJson(object);
    }

    /**
     * Builds a four-character name at runtime, upper-cases it in the default locale and resolves
     * it with FlavorEnv.valueOf, which throws IllegalArgumentException when no constant has that
     * name.
     */
    public static FlavorEnv currentFlavor() {
        char[] flavorChars = new char[4];
        flavorChars[0] = (char) (0x4dbd ^ 0x4dcd);
        flavorChars[2] = (char) (flavorChars[0] ^ 0x1f);
        flavorChars[1] = (char) (flavorChars[2] ^ 0x1d);
        flavorChars[3] = (char) (flavorChars[0] ^ 0x14);
        return FlavorEnv.valueOf(new String(flavorChars).intern().toUpperCase(Locale.getDefault()));
    }

    /**
     * Compares against a three-character string built at runtime; TextUtils.equals handles null,
     * so a null number yields false.
     */
    public static boolean isDefaultCvv(final String number) {
        char[] cvvChars = new char[3];
        cvvChars[1] = (char) (0x4dd ^ 0x4ed);
        cvvChars[0] = (char) (cvvChars[1] ^ 0);
        cvvChars[2] = (char) (cvvChars[1] ^ 0);
        return TextUtils.equals(new String(cvvChars).intern(), number);
    }

    /**
     * currentFlavor resolves a constant by its exact upper-case name, so renaming a constant
     * changes which names it accepts.
     */
    public enum FlavorEnv {
        DEV, UAT, PREPROD, PROD
    }
}
