/*
 * Task that runs a wrapped Runnable and then signals its context through o(); toString lists the
 * block, the submission time and the context.
 */
package h.a.v1;

import k.b.a.b.d.n.q_2;

public final class j_2 extends h_2 {
    public final Runnable g;

    public j_2(Runnable block, long submissionTime, i_2 taskContext) {
        super(submissionTime, taskContext);
        this.g = block;
    }

    @Override
    public void run() {
        try {
            this.g.run();
        } finally {
            // This sits in finally, so o() runs even when the block throws.
            this.f.o();
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("Task[").append(q_2.e(this.g)).append('@').append(q_2.f(this.g)).append(", ")
                .append(this.e).append(", ").append(this.f).append(']').toString();
    }
}
