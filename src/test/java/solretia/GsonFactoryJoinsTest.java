package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The gson copies joined to gson: the java.sql.Timestamp factory, the serializer/deserializer factory, the
 * constructor-less allocator and the JSON tree reader.
 */
public class GsonFactoryJoinsTest {

    /** A Timestamp is read and written through the Gson's own Date adapter; a JSON null stays null; no other type. */
    @Test
    public void timestampGoesThroughTheDateAdapter() throws Exception {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        TimestampAdapterFactory factory = new TimestampAdapterFactory();
        TypeAdapter<Timestamp> adapter = factory.create(gson, TypeToken.get(Timestamp.class));

        assertEquals(Timestamp.valueOf("2020-01-02 03:04:05"), adapter.fromJson("\"2020-01-02 03:04:05\""));
        assertEquals("\"2020-01-02 03:04:05\"", adapter.toJson(Timestamp.valueOf("2020-01-02 03:04:05")));
        assertNull(adapter.fromJson("null"));
        assertNull(factory.create(gson, TypeToken.get(Date.class)));
    }

    /**
     * An exact-type factory takes only an equal type, or (matching raw types) any parameterization of it; a hierarchy
     * factory takes every subtype of its class.
     */
    @Test
    public void serializerFactoryMatchingRules() {
        Gson gson = new Gson();
        JsonSerializer<Object> serializer = (src, type, context) -> new JsonPrimitive("x");
        TypeToken<List<String>> listOfString = new TypeToken<List<String>>() {};
        TypeToken<List<Integer>> listOfInteger = new TypeToken<List<Integer>>() {};

        SerializerAdapterFactory exact = new SerializerAdapterFactory(serializer, listOfString, false, null);
        SerializerAdapterFactory rawMatch = new SerializerAdapterFactory(serializer, TypeToken.get(List.class), true, null);
        SerializerAdapterFactory hierarchy = new SerializerAdapterFactory(serializer, null, false, List.class);

        assertNotNull(exact.create(gson, listOfString));
        assertNull(exact.create(gson, listOfInteger));
        assertNotNull(rawMatch.create(gson, listOfInteger));
        assertNull(rawMatch.create(gson, TypeToken.get(ArrayList.class)));
        assertNotNull(hierarchy.create(gson, TypeToken.get(ArrayList.class)));
        assertNull(hierarchy.create(gson, TypeToken.get(Map.class)));
    }

    static class Counted {
        int made = 1;
    }

    abstract static class Shape {
    }

    /** The allocator makes an instance without running the constructor; interfaces and abstract classes are refused. */
    @Test
    public void allocatorSkipsConstructorsAndRefusesAbstractTypes() throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        ReflectiveCaller allocator = new ReflectiveCaller(unsafeClass.getMethod("allocateInstance", Class.class), theUnsafe.get(null));

        assertEquals(0, allocator.resolve(Counted.class).made);
        assertThrows(UnsupportedOperationException.class, () -> allocator.resolve(Shape.class));
        assertThrows(UnsupportedOperationException.class, () -> allocator.resolve(Runnable.class));
    }

    /** A document reads into a tree; an empty one is JSON null; one cut off inside a value is a syntax error. */
    @Test
    public void treeReaderTakesEmptyAndRefusesTruncatedDocuments() {
        assertEquals(1, JsonStreams.parse(new JsonReader(new StringReader("{\"a\":1}"))).getAsJsonObject().get("a").getAsInt());
        assertEquals(JsonNull.INSTANCE, JsonStreams.parse(new JsonReader(new StringReader(""))));
        assertThrows(JsonSyntaxException.class, () -> JsonStreams.parse(new JsonReader(new StringReader("{\"a\":"))));
    }
}
