/*
 * Receives Android DnsResolver results, passes them into a libbox ExchangeContext, and then
 * resumes the waiting coroutine. With kind 0 the answer is raw response bytes handed to
 * rawSuccess; any other kind expects a collection of InetAddress, which is joined into text for
 * success. A nonzero rcode goes to errorCode, and an error caused by an ErrnoException goes to
 * errnoCode. In all these cases the continuation resumes with Unit, so the outcome reaches the
 * caller through the context rather than through the coroutine result. Only a DnsException with
 * some other cause resumes the coroutine with a failure.
 */
package app.core;

import android.net.DnsResolver;
import android.system.ErrnoException;

import io.nekohasekai.libbox.ExchangeContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class DnsAnswerCallback implements DnsResolver.Callback {

    public final ExchangeContext context;
    public final Continuation continuation;
    public final int kind;

    /**
     * A SafeContinuation lets only one resume succeed; a second resumeWith throws
     * IllegalStateException, and onError catches that exception.
     */
    public DnsAnswerCallback(ExchangeContext exchangeContext, SafeContinuation continuation, int i) {
        this.kind = i;
        this.context = exchangeContext;
        this.continuation = continuation;
    }

    @Override
    public final void onAnswer(Object obj, int i) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr, "answer");
                // An rcode of 0 means the answer is usable; any other code, for example 3, is
                // handed to errorCode and the bytes are ignored.
                if (i == 0) {
                    this.context.rawSuccess(bArr);
                } else {
                    this.context.errorCode(i);
                }
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
            default:
                Collection answer = (Collection) obj;
                Intrinsics.checkNotNullParameter(answer, "answer");
                if (i == 0) {
                    ArrayList list = new ArrayList();
                    for (InetAddress address : (Iterable<InetAddress>) answer) {
                        String hostAddress;
                        if (address != null) {
                            hostAddress = address.getHostAddress();
                        } else {
                            hostAddress = null;
                        }
                        if (hostAddress != null) {
                            list.add(hostAddress);
                        }
                    }
                    // A limit of -1 means no truncation, so the "..." marker never appears.
                    this.context.success(CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null));
                } else {
                    this.context.errorCode(i);
                }
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public final void onError(DnsResolver.DnsException dnsException) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dnsException, "error");
                Throwable cause = dnsException.getCause();
                // An errno failure counts as a normal outcome: the context records the errno and
                // the coroutine continues with Unit.
                if (cause instanceof ErrnoException) {
                    this.context.errnoCode(((ErrnoException) cause).errno);
                    this.continuation.resumeWith(Unit.INSTANCE);
                    return;
                }
                Continuation continuation = this.continuation;
                Intrinsics.checkNotNullParameter(continuation, "<this>");
                // Resuming with a failure throws IllegalStateException if the continuation was
                // already resumed; that case is dropped so a late error does not throw out of the
                // callback.
                try {
                    continuation.resumeWith(ResultKt.createFailure(dnsException));
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(dnsException, "error");
                Throwable cause2 = dnsException.getCause();
                if (cause2 instanceof ErrnoException) {
                    this.context.errnoCode(((ErrnoException) cause2).errno);
                    this.continuation.resumeWith(Unit.INSTANCE);
                    return;
                }
                Continuation continuation2 = this.continuation;
                Intrinsics.checkNotNullParameter(continuation2, "<this>");
                try {
                    continuation2.resumeWith(ResultKt.createFailure(dnsException));
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
        }
    }
}
