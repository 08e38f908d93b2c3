/*
 * Base for runnable tasks, holding a submission time and task context; the defaults are time 0 and
 * g.e.
 */
package h.a.v1;

public abstract class h_2 implements Runnable {
    public long e;
    public i_2 f;

    public h_2() {
        this.e = 0L;
        this.f = g.e;
    }

    public h_2(long submissionTime, i_2 taskContext) {
        this.e = submissionTime;
        this.f = taskContext;
    }
}
