package unnamed;

/**
 * Stand-in for Compose ui's LookaheadDelegate under R8's name: a coordinator's measure in a
 * lookahead pass (a Placeable), its coordinator (z), its position (A, packed ints) and its
 * coordinates (C). The stand-in has no lookahead scope, so no coordinator makes one.
 */
public final class kz0 extends dh1 {
    NodeCoordinator z;
    long A;
    lz0 C;

    /** positionIn(ancestor): its position in [ancestor], adding up the delegates' between them. */
    long M0(kz0 ancestor, boolean excludingAgnosticOffset) {
        long position = 0L;
        for (kz0 delegate = this; delegate != ancestor; delegate = delegate.z.B.T0()) {
            position = mn0.c(position, delegate.A);
        }
        return position;
    }
}
