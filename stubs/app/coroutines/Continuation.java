// Stand-in for kotlin.coroutines.Continuation under its renamed name.
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
