/*
 * Implements a two-argument suspend lambda that does no work. invoke builds a fresh instance
 * through create, which copies the given scope into it, and then runs invokeSuspend on that
 * instance with Unit. invokeSuspend only rethrows a failure carried in the result and otherwise
 * returns Unit, so it finishes without suspending.
 */
package app.ui.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "ir.lansavo.sahamedalat.ui.bottomsheet.BottomSheetDialog$configSpinner$1",
    f = "BottomSheetDialog.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ConfigSpinnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope coroutineScope;

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.throwJavaNpe("completion");
            throw null;
        }
        ConfigSpinnerCoroutine coroutine = new ConfigSpinnerCoroutine(completion);
        coroutine.coroutineScope = (CoroutineScope) scope;
        // Each call returns a new instance, so coroutineScope is never shared between runs.
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigSpinnerCoroutine) (Continuation) this.create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is thrown here, before Unit is returned.
        ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }

    public ConfigSpinnerCoroutine(Continuation completion) {
        // The arity of 2 matches the Function2 interface.
        super(2, completion);
    }
}
