package app.geometry2;

/**
 * Base class for all drawing events.
 */
public class MotionEvent2 {}
