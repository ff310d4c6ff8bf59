package internal;

/**
 * A function object that knows its number of parameters: Kotlin's FunctionBase.
 */
public interface ArityFunction extends kotlin.jvm.internal.FunctionBase<Object> {
}
