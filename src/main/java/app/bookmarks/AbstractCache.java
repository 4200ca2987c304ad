package app.bookmarks;

/**
 * A cache of evaluated values keyed by their SHA1. Declared in Java so that subclasses may
 * take the stored value as nullable or not.
 */
public abstract class AbstractCache {
    /** The value stored under key, wrapped with key as its SHA1, or null. */
    public abstract DigestValue get(String key);

    public abstract void remove(String key);

    public abstract void set(String key, Object value);

    public abstract void set(String key, Object value, double computationTime);

    public abstract void set(String key, Object value, double computationTime, long memorySize);

    /** Releases about size bytes of entries. */
    public abstract void freeMemory(long size);

    public abstract void clear();

    /** Logs what the cache holds. */
    public void debugLogContent() {
    }
}
