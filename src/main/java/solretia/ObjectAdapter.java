package solretia;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The adapter ObjectAdapterFactory gives for the declared type Object: reads any JSON value as
 * lists, maps, strings, booleans, null and numbers (numbers through the factory's NumberReader);
 * writes a value through the adapter of its runtime class, a bare Object as an empty object.
 */
final class ObjectAdapter extends TypeAdapter<Object> {
  private final Gson gson;
  private final NumberReader numberReader;

  ObjectAdapter(Gson gson, NumberReader numberReader) {
    this.gson = gson;
    this.numberReader = numberReader;
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    switch (in.peek()) {
      case BEGIN_ARRAY:
        List<Object> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
          list.add(read(in));
        }
        in.endArray();
        return list;
      case BEGIN_OBJECT:
        Map<String, Object> map = new LinkedTreeMap<>();
        in.beginObject();
        while (in.hasNext()) {
          map.put(in.nextName(), read(in));
        }
        in.endObject();
        return map;
      case STRING:
        return in.nextString();
      case NUMBER:
        return numberReader.read(in);
      case BOOLEAN:
        return in.nextBoolean();
      case NULL:
        in.nextNull();
        return null;
      default:
        throw new IllegalStateException();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
    if (adapter instanceof ObjectAdapter) {
      out.beginObject();
      out.endObject();
      return;
    }
    adapter.write(out, value);
  }
}
