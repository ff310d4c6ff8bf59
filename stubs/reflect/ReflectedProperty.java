// Stand-in for kotlin.reflect.KProperty under a renamed name.
package reflect;

/**
 * Declares no members, unlike kotlin.reflect.KProperty.
 */
public interface ReflectedProperty extends ReflectedCallable {
}
