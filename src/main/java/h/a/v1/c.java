package h.a.v1;

import h.a.d0;
import h.a.s0;

import java.util.concurrent.RejectedExecutionException;

public class c extends s0 {
    public final int g;
    public final int h_4;
    public final long i;
    public final String j;
    public h.a.v1.a f;

    /**
     * Bits of {@code defaultsMask} choose the default for a parameter:
     * 1 for the core pool size, 2 for the max pool size, 4 for the scheduler name.
     */
    public c(int corePoolSize, int maxPoolSize, String schedulerName, int defaultsMask) {
        super();
        g = (defaultsMask & 1) != 0 ? k_2.b : corePoolSize;
        h_4 = (defaultsMask & 2) != 0 ? k_2.c : maxPoolSize;
        // Unlike the other three values, this one has no mask bit and always comes from k_2.d.
        this.i = k_2.d;
        j = (defaultsMask & 4) != 0 ? "DefaultDispatcher" : schedulerName;
        f = new h.a.v1.a(g, h_4, this.i, j);
    }

    @Override
    public void a(o.n.f context, Runnable block) {
        try {
            h.a.v1.a.a(this.f, block, null, false, 6);
        } catch (RejectedExecutionException ex) {
            // A rejected block is handed to d0.l instead of being thrown to the caller.
            d0.l.a(block);
        }
    }
}
