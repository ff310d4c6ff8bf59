// Stand-in for kotlin.coroutines.Continuation under a renamed name: the coroutine shells never suspend, so no members.
package coroutine;

public interface Resumable {
}
