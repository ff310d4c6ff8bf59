// Stand-in for kotlin.jvm.functions.Function2 as a suspend lambda's shape (scope, continuation).
package app.functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
