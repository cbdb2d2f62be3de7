// Stands for androidx.work.Data: the key-value input of a worker.
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(new LinkedHashMap<>());
    public final Map<String, Object> values;

    public Data(Map<String, ?> values) { this.values = new LinkedHashMap<>(values); }

    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : null; }

    public boolean getBoolean(String key, boolean def) { Object v = values.get(key); return v instanceof Boolean ? (Boolean) v : def; }

    public int getInt(String key, int def) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : def; }

    public long getLong(String key, long def) { Object v = values.get(key); return v instanceof Long ? (Long) v : def; }

    public Map<String, Object> getKeyValueMap() { return values; }
}
