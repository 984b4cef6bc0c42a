/*
 * Base for nodes of a doubly linked list that threads change concurrently. The next and prev links
 * live in volatile fields, reached through Unsafe offsets that the static block looks up once. A
 * next link equal to RuntimeSupport.CLOSED reads as no successor, so getNext returns null for it.
 * Subclasses decide through isRemoved whether a node counts as removed, and remove splices such
 * nodes out by relinking their live neighbours.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ConcurrentNode {
    public static final int NO_FLAGS;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            NO_FLAGS = 0;
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(ConcurrentNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(ConcurrentNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            // Any failure while looking up the field offsets is rethrown through sneakyThrow
            // without being wrapped, so class initialisation fails rather than leaving the offsets
            // unset.
            throw sneakyThrow(thrown);
        }
    }

    public ConcurrentNode(ConcurrentNode prev) {
        _prev$volatile = prev;
    }

    public final void clearPrevious() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final ConcurrentNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (next == RuntimeSupport.CLOSED) {
            return null;
        }
        return (ConcurrentNode) next;
    }

    public final void remove() {
        // A node with no successor, including one whose next link is CLOSED, is left as it is.
        if (getNext() == null) {
            return;
        }
        retry: while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevOffset = PREV_OFFSET;
            ConcurrentNode prev;
            // Walk back past predecessors that are already removed.
            for (prev = (ConcurrentNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (ConcurrentNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev,
                    prevOffset)) {}
            ConcurrentNode candidate = getNext();
            // getClass throws NullPointerException if the successor is no longer there since the
            // check at the top.
            candidate.getClass();
            while (true) {
                ConcurrentNode next = candidate;
                // Walk forward past removed successors, stopping at the last one.
                if (next.isRemoved()) {
                    candidate = next.getNext();
                    if (candidate != null) {
                        continue;
                    }
                }
                // The successor's prev link is swapped by CAS to the nearest live predecessor
                // found above, or kept null if it was null; on success the predecessor's next is
                // pointed at that successor.
                while (true) {
                    Object current = UnsafeAccess.UNSAFE.getObjectVolatile(next, prevOffset);
                    ConcurrentNode replacement = (ConcurrentNode) current == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(next, PREV_OFFSET, current, replacement)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
                            }
                            // If either neighbour became removed during the swap, the whole splice
                            // restarts with fresh walks in both directions.
                            if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(next, prevOffset) == current);
                }
            }
        }
    }

    public abstract boolean isRemoved();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
