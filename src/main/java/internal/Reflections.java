/*
 * Keeps one shared LambdaRenderer, created when this class first loads.
 */
package internal;

/**
 * Holds the renderer lambdas use for their text form.
 */
public final class Reflections {
    public static final LambdaRenderer renderer = new LambdaRenderer();
}
