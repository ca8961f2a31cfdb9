package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The factory copies behind SingleFactory: prototypes copied by copy constructor or serialization, new instances by constructor. */
public class FactoryCopiesTest {

    public static class Note implements Serializable {
        final List<String> lines = new ArrayList<>();
    }

    public static class Tag {
        final String name;

        public Tag(Tag other) {
            this.name = other.name;
        }

        Tag(String name) {
            this.name = name;
        }
    }

    @Test
    public void prototypeIsCopiedOnEveryGet() {
        Note note = new Note();
        note.lines.add("a");
        Adapter<Note> notes = SingleFactory.wrap(note);
        Note copy = notes.get();
        assertNotSame(note, copy);
        assertNotSame(note.lines, copy.lines);
        assertEquals(note.lines, copy.lines);

        Adapter<Tag> tags = SingleFactory.wrap(new Tag("vip"));
        Tag first = tags.get();
        assertEquals("vip", first.name);
        assertNotSame(first, tags.get());
    }

    @Test
    public void constructorFactoryNeedsMatchingParametersAndAPublicConstructor() {
        Adapter<StringBuilder> builders = SingleFactory.createWithArgs(StringBuilder.class, new Class<?>[] {String.class}, new Object[] {"x"});
        assertEquals("x", builders.get().toString());
        assertNotSame(builders.get(), builders.get());

        assertThrows(IllegalArgumentException.class,
                () -> SingleFactory.createWithArgs(StringBuilder.class, new Class<?>[] {String.class}, null));
        assertThrows(IllegalArgumentException.class, () -> SingleFactory.create(Tag.class));
    }
}
