package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The gson ParameterizedType copy joined to GenericTypes. */
public class GsonTypeCopiesTest {

    @SuppressWarnings("unused")
    private Map<String, List<Integer>> sample;

    class Inner<T> {
    }

    /** Equal (and hashing alike) to the JDK's reflected type of the same declaration, both ways. */
    @Test
    public void equalsTheJdksType() throws Exception {
        ParameterizedType jdk = (ParameterizedType) getClass().getDeclaredField("sample").getGenericType();
        ParameterizedTypeImpl2 made = new ParameterizedTypeImpl2(null, Map.class, String.class,
                new ParameterizedTypeImpl2(null, List.class, Integer.class));

        assertEquals(made, jdk);
        assertEquals(jdk, made);
        assertEquals(jdk.hashCode(), made.hashCode());
    }

    /** An inner (non-static) class needs its owner type; primitives are no type arguments. */
    @Test
    public void rejectsInnerClassWithoutOwnerAndPrimitiveArguments() {
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl2(null, Inner.class, String.class));
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl2(null, List.class, int.class));
        new ParameterizedTypeImpl2(GsonTypeCopiesTest.class, Inner.class, String.class);
    }
}
