package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.junit.Test;

/**
 * The commons-lang3 style copies: the annotation style names an object by the annotation interface it implements,
 * and the default-style holder reads back as lang3's shared DEFAULT_STYLE.
 */
public class ToStringStyleCopiesTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Marked {
        String value();
    }

    @Marked("x")
    static class Carrier {
    }

    /** An annotation instance is named '@' + its annotation interface; an object of no annotation type just '@'. */
    @Test
    public void annotationStyleNamesTheAnnotationInterface() {
        Marked marked = Carrier.class.getAnnotation(Marked.class);
        String annotationText = new ToStringBuilder(marked, new AnnotationAwareToStringStyle()).toString();
        assertTrue(annotationText, annotationText.startsWith("@" + Marked.class.getName()));

        String plainText = new ToStringBuilder(new Carrier(), new AnnotationAwareToStringStyle()).toString();
        assertTrue(plainText, plainText.startsWith("@"));
        assertFalse(plainText, plainText.contains(Carrier.class.getSimpleName()));
    }

    /** Java serialization hands back the shared default style, not a copy. */
    @Test
    public void defaultStyleHolderReadsBackAsTheSharedStyle() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerialHolder());
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSame(ToStringStyle.DEFAULT_STYLE, in.readObject());
        }
    }
}
