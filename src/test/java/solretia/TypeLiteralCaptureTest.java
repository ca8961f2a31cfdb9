package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** TypeCapture: the type argument captured by a subclass, and equality by captured type. */
public class TypeLiteralCaptureTest {

    @Test
    public void capturesTheTypeArgumentOfTheSubclass() {
        TypeCapture<List<String>> capture = new TypeCapture<List<String>>() { };
        assertTrue(capture.getType() instanceof ParameterizedType);
        ParameterizedType type = (ParameterizedType) capture.getType();
        assertEquals(List.class, type.getRawType());
        assertEquals(String.class, type.getActualTypeArguments()[0]);
    }

    @Test
    public void equalWhenTheCapturedTypesAreEqual() {
        TypeCapture<Map<String, Integer>> a = new TypeCapture<Map<String, Integer>>() { };
        TypeCapture<Map<String, Integer>> b = new TypeCapture<Map<String, Integer>>() { };
        TypeCapture<Map<String, Long>> c = new TypeCapture<Map<String, Long>>() { };
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
    }

    @SuppressWarnings("rawtypes")
    static class Unassigned extends TypeCapture {
    }

    @Test
    public void subclassThatLeavesTheParameterUnassignedIsRefused() {
        try {
            new Unassigned();
            fail("expected NullPointerException");
        } catch (NullPointerException expected) {
            // the type parameter has no argument to capture
        }
    }
}
