package app.ui.bottomsheet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleOwner whose lifecycle comes from the initializer on every request; nothing is cached here.
 */
public final class ViewModelStoreProvider implements LifecycleOwner {
    public final kotlin.jvm.functions.Function0 initializer;

    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle) this.initializer.invoke();
    }

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
    }
}
