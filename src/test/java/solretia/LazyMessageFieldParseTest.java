package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** A message field kept as bytes: parsed on first read, default on bad bytes, shown parsed in map iteration. */
public class LazyMessageFieldParseTest {
    private static final ByteString BAD = ByteString.copyFromUtf8("bad");
    private final AtomicInteger parses = new AtomicInteger();

    /** A message whose toString is its text; its parser reads UTF-8 and refuses "bad". */
    private SerializableMessage message(String text) {
        return (SerializableMessage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SerializableMessage.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getParserForType": return parser();
                        case "toString": return text;
                        case "hashCode": return text.hashCode();
                        case "equals": return proxy == args[0];
                        case "toByteArray": return text.getBytes("UTF-8");
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
    }

    private Parser<?> parser() {
        return (Parser<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Parser.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("parseFrom") && args.length == 2 && args[0] instanceof ByteString) {
                        parses.incrementAndGet();
                        if (args[0].equals(BAD)) {
                            throw new InvalidProtocolBufferException("unparseable");
                        }
                        return message(((ByteString) args[0]).toStringUtf8());
                    }
                    throw new UnsupportedOperationException(m.getName());
                });
    }

    private LazyMessageField field(SerializableMessage defaultInstance, ByteString bytes) {
        return new LazyMessageField(defaultInstance, ExtensionRegistryLite.getEmptyRegistry(), bytes);
    }

    @Test
    public void bytesAreParsedOnceOnFirstRead() {
        SerializableMessage empty = message("");
        LazyMessageField field = field(empty, ByteString.copyFromUtf8("card"));
        assertFalse(field.containsDefaultInstance());
        assertEquals(0, parses.get());
        SerializableMessage value = field.getValue();
        assertEquals("card", value.toString());
        assertSame(value, field.getValue());
        assertEquals(1, parses.get());
        assertEquals(ByteString.copyFromUtf8("card"), field.toByteString());
    }

    @Test
    public void unparseableBytesLeaveTheDefaultInstance() {
        SerializableMessage empty = message("");
        LazyMessageField field = field(empty, BAD);
        assertSame(empty, field.getValue());
        assertTrue(field.containsDefaultInstance());
        assertEquals(ByteString.EMPTY, field.toByteString());
    }

    @Test
    public void mapIterationShowsLazyValuesParsedAndOthersUnchanged() {
        LazyMessageField lazy = field(message(""), ByteString.copyFromUtf8("loyalty"));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lazy", lazy);
        map.put("plain", 7);
        Iterator<Map.Entry<String, Object>> it = new MapEntryIterator3<>(map.entrySet().iterator());

        Map.Entry<String, Object> first = it.next();
        assertTrue(first instanceof WrappedEntry);
        assertEquals("lazy", first.getKey());
        assertEquals("loyalty", first.getValue().toString());
        assertSame(lazy, ((WrappedEntry<?>) first).getField());

        Map.Entry<String, Object> second = it.next();
        assertFalse(second instanceof WrappedEntry);
        assertEquals(7, second.getValue());

        it.remove();
        assertFalse(map.containsKey("plain"));
    }
}
