/*
 * Builds a lambda's display text from the generic interfaces of its class alone.
 */
package internal;

import java.lang.reflect.Type;

public final class LambdaRenderer {
    /**
     * The lambda's function interface as text, as Kotlin renders it without kotlin-reflect, e.g.
     * "Function0<java.lang.Object>". A renamed interface is rendered as the Kotlin one it extends.
     */
    public static String renderLambda(ArityFunction lambda) {
        // Only the first implemented interface is read, so a lambda class that implements none
        // throws ArrayIndexOutOfBoundsException here.
        Type type = lambda.getClass().getGenericInterfaces()[0];
        // A plain Class means a named interface, not a parameterized Function type, so its own
        // first superinterface is used instead. This goes one level only.
        if (type instanceof Class && ((Class<?>) type).getGenericInterfaces().length > 0) {
            type = ((Class<?>) type).getGenericInterfaces()[0];
        }
        String text = type.getTypeName();
        // Example: "kotlin.jvm.functions.Function0<java.lang.Object>" loses its 21-character
        // prefix and becomes "Function0<java.lang.Object>"; any other type name is returned whole.
        return text.startsWith("kotlin.jvm.functions.") ? text.substring(21) : text;
    }
}
