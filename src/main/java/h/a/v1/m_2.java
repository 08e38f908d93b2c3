/*
 * Per-worker task queue: a 128-slot ring buffer addressed by ever-growing producer and consumer
 * counters, plus a lastScheduledTask slot that holds the newest non-fair task ahead of the buffer.
 * Each volatile field changes only through its static atomic updater, so other threads can poll
 * the buffer or steal the slot at the same time.
 */
package h.a.v1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class m_2 {
    public static final AtomicReferenceFieldUpdater b = AtomicReferenceFieldUpdater.newUpdater(m_2.class, Object.class,
            "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater c = AtomicIntegerFieldUpdater.newUpdater(m_2.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater d = AtomicIntegerFieldUpdater.newUpdater(m_2.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater e = AtomicIntegerFieldUpdater.newUpdater(m_2.class,
            "blockingTasksInBuffer");
    public final AtomicReferenceArray<h_2> a = new AtomicReferenceArray<>(128);
    public volatile Object lastScheduledTask = null;
    public volatile int producerIndex = 0;
    public volatile int consumerIndex = 0;
    public volatile int blockingTasksInBuffer = 0;

    /**
     * Tries to take the victim's last scheduled task into this queue.
     * Returns -1 when a task was taken, -2 when there is nothing to take,
     * otherwise the nanoseconds to wait until the task may be taken.
     */
    public final long a(m_2 victim, boolean blockingOnly) {
        // The loop repeats only when the CAS below loses to another thread that changed the
        // victim's slot.
        while (true) {
            h_2 lastScheduled = (h_2) victim.lastScheduledTask;
            if (lastScheduled == null) {
                return -2L;
            }
            if (blockingOnly && lastScheduled.f.k() != 1) {
                return -2L;
            }
            if (k_2.e == null) {
                throw new NullPointerException();
            }
            // If a task is submitted at 1000 ns and read at 1300 ns, and k_2.a were 500, staleness
            // is 300 and 200 is returned.
            long staleness = System.nanoTime() - lastScheduled.e;
            long wait = k_2.a;
            if (staleness < wait) {
                return wait - staleness;
            }
            if (b.compareAndSet(victim, lastScheduled, null)) {
                a(lastScheduled, false);
                return -1L;
            }
        }
    }

    public final h_2 d() {
        while (true) {
            int consumerIndex = this.consumerIndex;
            if (consumerIndex - producerIndex == 0) {
                return null;
            }
            // Counter 130 maps to slot 130 & 0x7f = 2.
            int queueIndex = consumerIndex & 0x7f;
            // Only the thread whose CAS advances the counter reads the slot, so each task is
            // handed out once.
            if (d.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                h_2 task = a.getAndSet(queueIndex, null);
                if (task != null) {
                    if (task.f.k() == 1) {
                        e.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    public final int a() {
        return producerIndex - consumerIndex;
    }

    /** Returns the task back when the buffer is full, otherwise null. */
    public final h_2 a(h_2 task) {
        if (task.f.k() == 1) {
            e.incrementAndGet(this);
        }
        // A count of 127 is treated as full, which leaves one slot empty, and the task goes back
        // to the caller.
        if (a() == 127) {
            return task;
        }
        int index = producerIndex & 0x7f;
        // Spins until a consumer that has already claimed this slot has cleared it.
        while (a.get(index) != null) {
            Thread.yield();
        }
        // The slot is filled before the counter rises, so a consumer that sees the new count finds
        // the task.
        a.lazySet(index, task);
        c.incrementAndGet(this);
        return null;
    }

    public final h_2 a(h_2 task, boolean fair) {
        if (fair) {
            return a(task);
        }
        // Non-fair case: the new task takes the slot, and the task it displaces goes to the
        // buffer.
        h_2 previous = (h_2) b.getAndSet(this, task);
        if (previous != null) {
            return a(previous);
        }
        return null;
    }

    public final int b() {
        return lastScheduledTask != null ? a() + 1 : a();
    }

    public final h_2 c() {
        // Polling takes the last scheduled task first, then the oldest buffered task.
        h_2 task = (h_2) b.getAndSet(this, null);
        return task == null ? d() : task;
    }
}
