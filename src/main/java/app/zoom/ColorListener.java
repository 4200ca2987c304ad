package app.zoom;

/** Told of each new colour. */
public interface ColorListener {
    void colorChanged(int color);
}
