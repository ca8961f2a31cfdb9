package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SerializationJoinRulesTest {

    @SuppressWarnings("unused")
    private Map<String, List<? extends Number>> sample;

    /** Types made by GenericTypes equal (and hash like) the JDK's own for the same declaration. */
    @Test
    public void genericTypesEqualTheJdksReflectedTypes() throws Exception {
        Type jdk = getClass().getDeclaredField("sample").getGenericType();
        Type made = GenericTypes.newParameterizedType(null, Map.class, String.class,
                GenericTypes.newParameterizedType(null, List.class, GenericTypes.subtypeOf(Number.class)));
        assertEquals(made, jdk);
        assertEquals(jdk.hashCode(), made.hashCode());
        assertEquals("? extends java.lang.Number", GenericTypes.subtypeOf(Number.class).toString());
        assertEquals("?", GenericTypes.subtypeOf(Object.class).toString());
        assertNotEquals(GenericTypes.subtypeOf(Number.class), GenericTypes.supertypeOf(Number.class));
    }

    /** A task submitted from inside a running task waits until that task has finished. */
    @Test
    public void serialExecutorRunsNestedSubmissionsAfterTheCurrentTask() {
        List<String> log = new ArrayList<>();
        SerialExecutor3 executor = new SerialExecutor3(Runnable::run);
        executor.execute(() -> {
            log.add("a start");
            executor.execute(() -> log.add("b"));
            log.add("a end");
        });
        executor.execute(() -> log.add("c"));
        assertEquals(Arrays.asList("a start", "a end", "b", "c"), log);
    }

    /** The XML declaration's encoding decides how the rest of the text is written. */
    @Test
    public void xmlWriterEncodesWithTheDeclaredCharset() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CharsetSniffingWriter writer = new CharsetSniffingWriter(out);
        writer.write("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><a>\u00e9</a>");
        writer.close();
        assertEquals("ISO-8859-1", writer.getDetectedCharset());
        byte[] bytes = out.toByteArray();
        assertEquals((byte) 0xE9, bytes[bytes.length - 5]);
    }
}
