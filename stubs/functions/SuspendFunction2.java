// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: it is the Kotlin interface.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
