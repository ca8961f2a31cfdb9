package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import org.apache.commons.collections4.bag.TreeBag;
import org.junit.Test;

/** Rules of the collection copies joined to commons-collections4. */
public class CopiedCollectionRulesTest {

  @SuppressWarnings("unchecked")
  private static <T> T roundTrip(T object) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(object);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return (T) in.readObject();
    }
  }

  @Test
  public void listMultimapKeepsDuplicatesInOrderThroughSerialization() throws Exception {
    ArrayListMultimap<String, Integer> map = new ArrayListMultimap<>(2);
    map.put("a", 1);
    map.put("a", 1);
    map.put("a", 2);
    map.put("b", 3);
    map.trimToSize2();

    ArrayListMultimap<String, Integer> copy = roundTrip(map);
    assertEquals(Arrays.asList(1, 1, 2), copy.get("a"));
    assertEquals(Collections.singletonList(3), copy.get("b"));
    assertEquals(4, copy.size());
    copy.put("c", 4);
    assertEquals(Collections.singletonList(4), copy.get("c"));

    ArrayListMultimap<String, Integer> fromMultimap = new ArrayListMultimap<>(map);
    assertEquals(Arrays.asList(1, 1, 2), fromMultimap.get("a"));
  }

  @Test
  public void bagWrapperAddsSingleCopiesAndRemovesEveryCopyInRemoveAll() throws Exception {
    TreeBag<String> bag = new TreeBag<>();
    BagWrapper<String> wrapper = new BagWrapper<>(bag);
    assertTrue(wrapper.add("x"));
    assertTrue(wrapper.add("x"));
    assertTrue(wrapper.add("y", 3));
    assertEquals(2, bag.getCount("x"));
    assertFalse(wrapper.addAll(Collections.<String>emptyList()));
    assertTrue(wrapper.addAll(Arrays.asList("z", "x")));
    assertEquals(3, bag.getCount("x"));

    assertTrue(wrapper.remove("y"));
    assertEquals(2, bag.getCount("y"));
    assertTrue(wrapper.containsAll(Collections.emptyList()));
    assertFalse(wrapper.containsAll(Arrays.asList("x", "w")));

    assertTrue(wrapper.removeAll(Collections.singleton("x")));
    assertEquals(0, bag.getCount("x"));
    assertFalse(wrapper.removeAll(Collections.singleton("w")));

    assertTrue(wrapper.retainAll(Collections.singleton("y")));
    assertEquals(2, wrapper.size());
    assertFalse(wrapper.retainAll(Collections.singleton("y")));

    BagWrapper<String> copy = roundTrip(wrapper);
    assertEquals(2, copy.getCount("y"));
  }

  @Test
  public void cacheMapKeepsItsEntriesThroughSerialization() throws Exception {
    SerializableCacheMap<String, String> map = new SerializableCacheMap<>();
    map.put("k", "v");
    SerializableCacheMap<String, String> copy = roundTrip(map);
    assertEquals("v", copy.get("k"));
    assertEquals(1, copy.size());
  }
}
