package h.a.v1;

/**
 * Queues read k() to count blocking tasks and to filter which tasks may be stolen.
 */
public interface i_2 {
    /** Task mode; 1 marks a blocking task. */
    int k();

    /** Called after the task has run. */
    void o();
}
