package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsLongRange;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsMax;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsMin;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotBlank;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;
import com.huawei.wisesecurity.kfs.validation.constrains.KfsSize;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ValidatorRegistry picks, per constraint annotation, the validator whose checked type fits the
 * field's class, and that validator enforces the annotation's rule: the path a KFS-annotated request
 * takes (field -> annotation -> validator -> isValid).
 */
@RunWith(RobolectricTestRunner.class)
public class KfsConstraintResolutionTest {

    @SuppressWarnings("unused")
    static class Request {
        @KfsNotEmpty List<String> names;
        @KfsNotEmpty Map<String, String> headers;
        @KfsNotEmpty String label;
        @KfsSize(min = 1, max = 2) List<String> tags;
        @KfsSize(min = 2, max = 3) int[] codes;
        @KfsSize(min = 1, max = 1) String[] ids;
        @KfsMin(3) long minCount;
        @KfsMax(5) int maxCount;
        @KfsLongRange(min = 1, max = 3) Long slot;
        @KfsNotNull Object owner;
        @KfsNotBlank String comment;
        @KfsSize(min = 1) Integer wrongType;
    }

    private static Field field(String name) throws NoSuchFieldException {
        return Request.class.getDeclaredField(name);
    }

    private static Class<?> validatorFor(String name) throws Exception {
        Field f = field(name);
        Annotation a = f.getAnnotations()[0];
        return ValidatorRegistry.findValidator(a.annotationType(), f.getType());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean check(String name, Object value) throws Exception {
        Field f = field(name);
        Annotation a = f.getAnnotations()[0];
        Validator v = (Validator) validatorFor(name).getDeclaredConstructor().newInstance();
        v.initialize(name, a);
        return v.isValid(value);
    }

    @Test
    public void theValidatorIsChosenByTheFieldsClass() throws Exception {
        assertEquals(NotEmptyValidator.class, validatorFor("label"));
    }

    @Test
    public void noFittingValidatorIsANamedException() throws Exception {
        try {
            validatorFor("wrongType");
            fail("KfsSize has no validator for Integer");
        } catch (NamedException expected) {
            // the registry names the value's class and the annotation in its message
        }
    }

    @Test
    public void sizeBoundsAreInclusiveAndNullPasses() throws Exception {
        assertTrue(check("tags", Collections.singletonList("a")));
        assertTrue(check("tags", Arrays.asList("a", "b")));
        assertFalse(check("tags", Arrays.asList("a", "b", "c")));
        assertFalse(check("tags", Collections.emptyList()));
        assertTrue(check("tags", null));
        assertFalse(check("codes", new int[] {1}));
        assertTrue(check("codes", new int[] {1, 2, 3}));
        assertFalse(check("ids", new String[] {"a", "b"}));
    }

    @Test
    public void numericBoundsHold() throws Exception {
        assertFalse(check("minCount", 2L));
        assertTrue(check("minCount", 3L));
        assertTrue(check("maxCount", 5));
        assertFalse(check("maxCount", 6));
        assertFalse(check("slot", 0L));
        assertTrue(check("slot", 3L));
        assertFalse(check("slot", 4L));
    }

    /** Only KfsNotNull rejects null; KfsNotBlank rejects text that is all whitespace. */
    @Test
    public void nullAndBlankRules() throws Exception {
        assertFalse(check("owner", null));
        assertTrue(check("owner", new Object()));
        assertTrue(check("comment", null));
        assertFalse(check("comment", " \t "));
        assertTrue(check("comment", " x "));
        assertFalse(check("names", Collections.emptyList()));
        assertFalse(check("headers", Collections.emptyMap()));
    }

    @SuppressWarnings("unused")
    static class Credentials {
        @KfsNotNull byte[] key;
        @KfsSize(min = 1, max = 4) String alias;
        int untouched;
    }

    @SuppressWarnings("unused")
    static class Misdeclared {
        @KfsSize(min = 1) Integer count;
    }

    private static boolean passes(Object request) {
        try {
            ValidatorRegistry2.validate(request);
            return true;
        } catch (NamedException e) {
            return false;
        }
    }

    /** A request passes only when every constrained field does; unconstrained fields are not read. */
    @Test
    public void aRequestIsCheckedFieldByField() {
        Credentials c = new Credentials();
        assertFalse(passes(c));
        c.key = new byte[] {1};
        assertTrue(passes(c));
        c.alias = "abcde";
        assertFalse(passes(c));
        c.alias = "ab";
        assertTrue(passes(c));
        assertTrue(passes(new Object()));
    }

    /** A constraint put on a type it has no validator for fails the request, and null is refused. */
    @Test
    public void misdeclaredConstraintsAndNullRequestsFail() {
        assertFalse(passes(new Misdeclared()));
        assertFalse(passes(null));
    }
}
