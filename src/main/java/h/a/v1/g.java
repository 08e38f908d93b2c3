/*
 * Shared default task context: mode 0, so not blocking, and a do-nothing after-run hook.
 */
package h.a.v1;

public final class g implements i_2 {
    public static final g e = new g();

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void o() {
    }
}
