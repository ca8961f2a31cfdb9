/*
 * Validates objects against per-class rules, creating one ClassValidator per runtime class on
 * first use and caching it in a static ConcurrentHashMap that lives as long as the class. validate
 * looks up the validator by the argument's runtime class, so a subclass instance gets its own
 * validator rather than the one for a declared supertype, and runs it only when it has rules; a
 * null argument throws NamedException.
 */
package solretia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ValidatorRegistry2
{
    private static final String TAG = "KfsValidator";

    // lưu các validators theo từng class
    private static final Map<Class<?>, ClassValidator<?>> validators = new ConcurrentHashMap<Class<?>, ClassValidator<?>>();

    @SuppressWarnings("unchecked")
    private static ClassValidator<?> getValidator(final Class<?> reqClass) throws NamedException {

        // A cache hit returns the stored validator; on a miss the new one is stored so later calls
        // with the same class reuse it.
        if(validators.containsKey(reqClass)){
            return validators.get(reqClass);
        }

        // nếu chưa có instance --> tạo mới
        final ClassValidator<?> newValidator = new ClassValidator(reqClass);
        validators.put(reqClass, newValidator);

        return newValidator;
    }

    @SuppressWarnings("unchecked")
    public static <T> void validate(final T arg) throws NamedException {

        if(arg != null) {
            final Class<T> cls = (Class<T>) arg.getClass();
            final ClassValidator<?> clsValidator = getValidator(cls);

            // Classes whose validator reports no rules are skipped, so the validator's validate is
            // never called for them.
            if (clsValidator.hasRules()) {
                ((ClassValidator<T>) clsValidator).validate(arg);
            }
        } else {
            // the exception message is decoded at runtime
            final char[] chars = new char[21];
            // The null-argument message is built in a 21-char array anchored at slot 2; every
            // other slot is derived from an already-filled one by XOR, so the statement order must
            // be kept.
            chars[2] = (char) (0xffffd3b6 ^ 0xffffd3da);
            chars[10] = (char) (chars[2] ^ 9);
            chars[18] = (char) (chars[10] ^ 0x10);
            chars[16] = (char) (chars[10] ^ 0x45);
            chars[14] = (char) (chars[2] ^ 5);
            chars[4] = (char) (chars[14] ^ 0xd);
            chars[12] = (char) (chars[2] ^ 2);
            chars[13] = (char) (chars[2] ^ 0x4c);
            chars[7] = (char) (chars[16] ^ 0x45);
            chars[17] = (char) (chars[10] ^ 0xb);
            chars[19] = (char) (chars[2] ^ 0);
            chars[5] = (char) (chars[18] ^ 0x14);
            chars[0] = (char) (chars[18] ^ 3);
            chars[1] = (char) (chars[4] ^ 5);
            chars[6] = (char) (chars[19] ^ 0x18);
            chars[3] = (char) (chars[5] ^ 8);
            chars[8] = (char) (chars[7] ^ 0x45);
            chars[11] = (char) (chars[14] ^ 8);
            chars[9] = (char) (chars[18] ^ 0x17);
            chars[20] = (char) (chars[8] ^ 0x4c);
            chars[15] = (char) (chars[16] ^ 0x53);
            throw new NamedException(new String(chars).intern());
        }
    }
}
