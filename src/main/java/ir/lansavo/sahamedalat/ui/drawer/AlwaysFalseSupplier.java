/*
 * A Kotlin zero-argument function whose shared INSTANCE returns Boolean false on each invoke;
 * DrawerActivity passes it, wrapped, as the navigate-up fallback.
 */
package ir.lansavo.sahamedalat.ui.drawer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Navigate-up fallback that never handles the event.
public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier INSTANCE;

    @Override
    public Object invoke() {
        return false;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }

    static {
        INSTANCE = new AlwaysFalseSupplier();
    }

}
