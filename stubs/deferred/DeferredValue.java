// Stand-in for a lazily computed library value under its renamed name: compute() gives the value.
package deferred;

public interface DeferredValue {
    Object compute();
}
