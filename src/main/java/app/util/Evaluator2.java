package app.util;

/**
 * Takes one input and returns nothing, so results travel only through side effects.
 */
public interface Evaluator2<I> {
    void eval(I input);
}
