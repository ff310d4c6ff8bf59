// Stand-in for kotlin.reflect.KCallable under a renamed name.
package reflect;

/**
 * Declares no members, unlike kotlin.reflect.KCallable.
 */
public interface ReflectedCallable {
}
