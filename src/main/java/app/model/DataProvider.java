package app.model;

import java.util.HashMap;

/**
 * Where a picture's data comes from: a file, a content URI or an app asset. The data effects read
 * by key besides the picture; each item put in gets a key of its own.
 */
public class DataProvider {

    public enum Type { FILE, URI, ASSET }

    private final HashMap<String, Object> items = new HashMap<>();

    public synchronized String putData(Object item) {
        String key = "data" + items.size();
        items.put(key, item);
        return key;
    }

    public synchronized Object getData(String key) {
        return items.get(key);
    }
}
