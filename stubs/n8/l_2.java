// BORROWED stand-in for kotlin.jvm.functions.Function1 under its renamed name n8.l_2 (c = invoke); the owner's version wins at merge.
package n8;

public interface l_2 {
    Object c(Object value);
}
