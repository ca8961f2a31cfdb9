/*
 * Registry that maps each constraint annotation type to a resolver over candidate validator
 * classes, and finds the validator class that fits a given target class. The static initializer
 * fills the map once, with one entry per annotation, and findValidator only reads it afterward.
 * findValidator takes the resolver for the annotation and asks it to resolve the target class. It
 * either returns the match or throws a NamedException naming the target class and the annotation.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsIn;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsIntegerRange;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsLongRange;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsMax;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsMin;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotBlank;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringNotEmpty;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringRange;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsStringRegex;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ValidatorRegistry {
    /**
     * ConcurrentHashMap allows concurrent reads from findValidator; keys are annotation classes,
     * and each value holds the candidate list for its annotation.
     */
    private static final Map<Class<? extends Annotation>, ClassResolver<?>> VALIDATORS = new ConcurrentHashMap<>();

    static {
        VALIDATORS.put(KfsNotNull.class, new AnnotationTypeResolver<>(NotNullValidator.class));
        // Twelve candidate classes are registered for KfsNotEmpty; the resolver picks among them
        // based on the target class.
        VALIDATORS.put(KfsNotEmpty.class, new AnnotationTypeResolver<>(NotEmptyValidator.class, NotEmptyValidator2.class, NotEmptyValidator3.class, BooleanArrayNotEmptyValidator.class, NonEmptyBytesValidator.class, NotEmptyValidator4.class, NotEmptyDoubleArrayValidator.class, NotEmptyValidator5.class, NonEmptyIntArrayValidator.class, LongArrayNotEmptyValidator.class, NotEmptyShortArrayValidator.class, NotEmptyValidator6.class));
        VALIDATORS.put(KfsIn.class, new AnnotationTypeResolver<>(KfsInValidator.class, IntListValidator.class, AllowedIdsValidator.class, KfsInValidator2.class));
        // KfsSize also lists twelve candidates, while KfsIn, KfsMin and KfsMax list four, two and
        // two.
        VALIDATORS.put(KfsSize.class, new AnnotationTypeResolver<>(SizeValidator3.class, SizeValidator4.class, SizeValidator5.class, SizeValidator2.class, ByteArraySizeValidator.class, SizeValidator6.class, SizeValidator.class, SizeValidator7.class, SizeValidator8.class, SizeValidator9.class, SizeValidator10.class, SizeValidator11.class));
        VALIDATORS.put(KfsNotBlank.class, new AnnotationTypeResolver<>(NotBlankValidator.class));
        VALIDATORS.put(KfsMin.class, new AnnotationTypeResolver<>(MinValueValidator.class, MinValueValidator2.class));
        VALIDATORS.put(KfsMax.class, new AnnotationTypeResolver<>(MaxValueValidator.class, MaxValueValidator2.class));
        // This entry and the ones after it each register a single class, as KfsNotNull and
        // KfsNotBlank do above.
        VALIDATORS.put(KfsIntegerRange.class, new AnnotationTypeResolver<>(IntegerRangeValidator.class));
        VALIDATORS.put(KfsLongRange.class, new AnnotationTypeResolver<>(LongRangeValidator.class));
        VALIDATORS.put(KfsStringRange.class, new AnnotationTypeResolver<>(StringLengthValidator.class));
        VALIDATORS.put(KfsStringNotEmpty.class, new AnnotationTypeResolver<>(NotEmptyStringValidator.class));
        VALIDATORS.put(KfsStringRegex.class, new AnnotationTypeResolver<>(RegexStringValidator.class));
    }

    public static <A extends Annotation> Class<? extends Validator<A, ?>> findValidator(Class<A> annotation, Class<?> clazz) throws NamedException {
        // An annotation with no entry makes get return null, so resolve throws
        // NullPointerException instead of NamedException; the cast to the validator type is
        // unchecked.
        Class<? extends Validator<A, ?>> result = (Class<? extends Validator<A, ?>>) VALIDATORS.get(annotation).resolve(clazz);
        // A null result from resolve falls through to the exception below.
        if (result != null) {
            return result;
        }
        // Builds a fixed 25-character prefix from chained XOR steps; it opens the error message.
        char[] chars = new char[25];
        chars[8] = (char) (0xffffc8d0 ^ 0xffffc8a4);
        chars[23] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[23] ^ 1);
        chars[19] = (char) (chars[8] ^ 0x17);
        chars[10] = (char) (chars[19] ^ 7);
        chars[0] = (char) (chars[8] ^ 1);
        chars[21] = (char) (chars[14] ^ 0x13);
        chars[15] = (char) (chars[10] ^ 3);
        chars[6] = (char) (chars[23] ^ 0x1c);
        chars[4] = (char) (chars[0] ^ 5);
        chars[5] = (char) (chars[6] ^ 0x1f);
        chars[17] = (char) (chars[10] ^ 0x10);
        chars[3] = (char) (chars[23] ^ 6);
        chars[18] = (char) (chars[4] ^ 0x50);
        chars[9] = (char) (chars[5] ^ 0x15);
        chars[12] = (char) (chars[21] ^ 0x15);
        chars[11] = (char) (chars[18] ^ 0);
        chars[20] = (char) (chars[5] ^ 0x1c);
        chars[16] = (char) (chars[5] ^ 0x15);
        chars[2] = (char) (chars[18] ^ 0x53);
        chars[24] = (char) (chars[19] ^ 0x59);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[13] = (char) (chars[6] ^ 0xe);
        chars[22] = (char) (chars[23] ^ 0);
        chars[7] = (char) (chars[19] ^ 0x11);
        // The message is laid out as prefix, target class simple name, a fixed 16-character
        // middle, then annotation simple name; for target String and KfsMin it reads prefix +
        // "String" + middle + "KfsMin".
        StringBuilder builder = MessageBuilder9.start(new String(chars).intern()).append(clazz.getSimpleName());
        char[] suffixChars = new char[16];
        suffixChars[12] = (char) (0x32b8 ^ 0x32d1);
        suffixChars[0] = (char) (suffixChars[12] ^ 0x49);
        suffixChars[5] = (char) (suffixChars[12] ^ 0xa);
        suffixChars[9] = (char) (suffixChars[5] ^ 0x17);
        suffixChars[11] = (char) (suffixChars[5] ^ 2);
        suffixChars[4] = (char) (suffixChars[11] ^ 0x41);
        suffixChars[15] = (char) (suffixChars[0] ^ 0x1a);
        suffixChars[3] = (char) (suffixChars[12] ^ 0x1b);
        suffixChars[6] = (char) (suffixChars[4] ^ 0x4f);
        suffixChars[1] = (char) (suffixChars[5] ^ 5);
        suffixChars[8] = (char) (suffixChars[4] ^ 0x53);
        suffixChars[13] = (char) (suffixChars[15] ^ 0x54);
        suffixChars[7] = (char) (suffixChars[8] ^ 0x1d);
        suffixChars[10] = (char) (suffixChars[5] ^ 0x11);
        suffixChars[2] = (char) (suffixChars[12] ^ 6);
        suffixChars[14] = (char) (suffixChars[0] ^ 0x54);
        throw new NamedException(builder.append(new String(suffixChars).intern()).append(annotation.getSimpleName()).toString());
    }
}
