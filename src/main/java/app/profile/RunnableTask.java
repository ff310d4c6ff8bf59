/*
 * Forwards create, invokeSuspend and invoke unchanged to a RunCoroutine built from the same
 * runnable and continuation, so running this task runs that body.
 */
package app.profile;

// The settings database's query step: the same straight-through body as RunCoroutine.
public final class RunnableTask extends suspending.SuspendLambda implements functions.SuspendFunction2 {
    public final RunCoroutine body;

    public RunnableTask(Runnable runnable, continuations.Continuation continuation) {
        super(2, continuation);
        this.body = new RunCoroutine(runnable, continuation);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Returns the body's continuation, not a new RunnableTask.
        return body.create(obj, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return body.invokeSuspend(obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return body.invoke(obj, obj2);
    }
}
