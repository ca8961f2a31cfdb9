package solretia;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Type;
import java.util.List;
import org.junit.Test;

/** TypeToStringFunction: how a Java type is named (class, array class, other types). */
public class ReflectTypeNameFunctionTest {

    private static String name(Type type) {
        return TypeToStringFunction.INSTANCE.invoke(type);
    }

    @Test
    public void namesClassesArraysAndOtherTypes() throws Exception {
        assertEquals("java.lang.String", name(String.class));
        // an array is its element class's name followed by one [] per dimension
        assertEquals("java.lang.String[][]", name(String[][].class));
        assertEquals("int[]", name(int[].class));
        // a nested class keeps its binary name
        assertEquals("java.util.Map$Entry", name(java.util.Map.Entry.class));
        // any other Type prints itself
        Type listOfString = ReflectTypeNameFunctionTest.class.getDeclaredField("sample").getGenericType();
        assertEquals("java.util.List<java.lang.String>", name(listOfString));
    }

    @SuppressWarnings("unused")
    private List<String> sample;
}
