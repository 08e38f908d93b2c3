package ir.lansavo.sahamedalat.ui.drawer;

import o.p.b.a;
import o.p.c.i_2;

// Navigate-up fallback that never handles the event.
public final class AlwaysFalseSupplier extends i_2 implements a {
    public static final AlwaysFalseSupplier INSTANCE;

    @Override
    public Object invoke() {
        return false;
    }

    public AlwaysFalseSupplier() {
        super(0);
    }

    static {
        // invoke() holds no state, so this one shared instance is used everywhere.
        INSTANCE = new AlwaysFalseSupplier();
    }

}
