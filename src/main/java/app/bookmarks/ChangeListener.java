package app.bookmarks;

/** Told when an effect's arguments change. */
public interface ChangeListener {
    void onChange(EffectParams filter, Object extra);
}
