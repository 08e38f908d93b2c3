/*
 * Forwards each LiveData change to the wrapped Function1 callback.
 */
package app.ui.bottomsheet;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        // The callback's result is discarded after a non-null check, so a callback that returns
        // null throws here.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }
}
