package app.ui.bottomsheet;

import j.p.i_2;
import j.p.n_2;

/**
 * Builds the store lazily by calling the initializer on every request; nothing is cached here.
 */
public final class ViewModelStoreProvider implements n_2 {
    public final o.p.b.a initializer;

    @Override
    public final i_2 a() {
        return (i_2) this.initializer.invoke();
    }

    public ViewModelStoreProvider(o.p.b.a initializer) {
        this.initializer = initializer;
    }
}
