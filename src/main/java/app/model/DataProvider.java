package app.model;

import java.util.HashMap;

/** The data effects read by key besides the picture; each item put in gets a key of its own. */
public class DataProvider {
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
