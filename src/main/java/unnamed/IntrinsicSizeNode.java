/*
 * A slot operation with one shared DEFAULT instance; apply takes its holder and anchor from
 * argument slots 0 and 1 and moves the SlotEditor cursor slots.t forward until it sits on the
 * anchor.
 */
package unnamed;

public final class IntrinsicSizeNode extends SlotOperation {
    /**
     * Arguments (0, 2, 1) set defaults bit 1, so startOffset becomes 0 and endOffset 2.
     */
    public static final IntrinsicSizeNode DEFAULT = new IntrinsicSizeNode(0, 2, 1);

    // Counts the nodes that precede the anchored group and stores the count in the holder argument.
    @Override
    public final void apply(sh0 arguments, NodeEditor applier, SlotEditor slots, gn1 listener, ic1 errorContext) {
        rn0 result = (rn0) arguments.d(0);
        int anchorIndex = slots.c((rh0) arguments.d(1));
        if (slots.t >= anchorIndex) {
            kv.a("Check failed");
        }
        uv.X(slots, applier, anchorIndex);
        int current = slots.t;
        int parent;
        // Climbs from slots.v through slots.D until slots.x holds or the index drops below 0,
        // leaving parent at -1 when none matches.
        for (parent = slots.v; parent >= 0 && !slots.x(parent); parent = slots.D(slots.b, parent)) {}
        int index = parent + 1;
        int count = 0;
        while (index < current) {
            if (slots.u(current, index)) {
                if (slots.x(index)) {
                    count = 0;
                }
                index++;
                continue;
            }
            // A group passing slots.x counts as one; any other adds the low 26 bits of the second
            // of its five ints in slots.b, and the walk then jumps slots.t(index) entries.
            count += slots.x(index) ? 1 : slots.b[slots.q(index) * 5 + 1] & 0x3ffffff;
            index += slots.t(index);
        }
        int position;
        while (true) {
            position = slots.t;
            if (position >= anchorIndex) {
                break;
            }
            if (slots.u(anchorIndex, position)) {
                int groupStart = slots.t;
                // Bit 30 of that same int triggers applier.b on slots.C and restarts the count
                // from 0.
                if (groupStart < slots.u && (slots.b[slots.q(groupStart) * 5 + 1] & 0x40000000) != 0) {
                    applier.b(slots.C(slots.t));
                    count = 0;
                }
                slots.O();
                continue;
            }
            count += slots.K();
        }
        if (position != anchorIndex) {
            kv.a("Check failed");
        }
        result.a = count;
    }

    public IntrinsicSizeNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
