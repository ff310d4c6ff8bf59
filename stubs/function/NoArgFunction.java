// Stand-in for kotlin.jvm.functions.Function0 under its renamed name: it is the Kotlin interface.
package function;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
