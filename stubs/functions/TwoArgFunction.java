// Stand-in for kotlin.jvm.functions.Function2 under its renamed name: it is the Kotlin interface.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
