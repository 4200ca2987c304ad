package app.model;

/** Where a picture's data comes from: a file, a content URI or an app asset. */
public class DataProvider {

    public enum Type { FILE, URI, ASSET }
}
