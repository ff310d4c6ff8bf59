// Stand-in for a Room-internal object under its renamed name; its callers read nothing from it.
package z1;

public class a_2 {
}
