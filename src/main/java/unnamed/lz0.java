/*
 * Coordinates object over a kz0 that forwards most queries to that kz0's coordinator f.z and
 * corrects positions by the offset from a(). Conversions c, i and O combine the incoming position
 * with a() through ba1.e before forwarding, while g and v apply ba1.e with a() to the
 * coordinator's result. F converts a position from another coordinates object, through a common
 * ancestor when both are lz0 and otherwise through this delegate's root.
 */
package unnamed;

public final class lz0 implements kr0 {
    public final kz0 f;

    public lz0(kz0 f) {
        this.f = f;
    }

    @Override
    public final BoundsRect K(kr0 source, boolean clipBounds) {
        return f.z.K(source, clipBounds);
    }

    @Override
    public final long c(long position) {
        return f.z.c(ba1.e(position, a()));
    }

    @Override
    public final long g(long position) {
        return ba1.e(f.z.g(position), a());
    }

    @Override
    public final long M() {
        dh1 placeable = this.f;
        // Packs f into the high 32 bits and g into the low 32 bits. The mask keeps a negative g
        // out of the high half. Example: f 100 and g 50 give (100L << 32) | 50.
        return (long) placeable.f << 32 | placeable.g & 0xffffffffL;
    }

    @Override
    public final long i(long position) {
        return f.z.i(ba1.e(position, a()));
    }

    @Override
    public final long O(long position) {
        return f.z.O(ba1.e(position, a()));
    }

    @Override
    public final boolean D() {
        return f.z.V0().isAttached;
    }

    @Override
    public final long F(kr0 source, long position) {
        boolean sameKind = source instanceof lz0;
        kz0 delegate = this.f;
        if (sameKind) {
            kz0 sourceDelegate = ((lz0) source).f;
            NodeCoordinator sourceCoordinator = sourceDelegate.z;
            sourceCoordinator.f1();
            // Both sides share an ancestor: measure through it directly
            kz0 common = delegate.z.R0(sourceCoordinator).T0();
            if (common != null) {
                // M0 gives each side's position relative to the common ancestor. Each int half of
                // the result is converted to float and its bits are repacked into one long.
                long offset = mn0.b(mn0.c(sourceDelegate.M0(common, false), kx.M(position)), delegate.M0(common, false));
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // No common ancestor: each side is taken to its own root through dx.J, including that
            // root's A position. The coordinator above this root then performs the final
            // conversion between the two trees.
            kz0 sourceRoot = dx.J(sourceDelegate);
            long sourceInRoot = mn0.c(mn0.c(sourceDelegate.M0(sourceRoot, false), sourceRoot.A), kx.M(position));
            kz0 root = dx.J(delegate);
            long offset = mn0.b(sourceInRoot, mn0.c(delegate.M0(root, false), root.A));
            long high = Float.floatToRawIntBits((int) (offset >> 32));
            long packed = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | high << 32;
            NodeCoordinator rootParent = root.z.B;
            rootParent.getClass();
            NodeCoordinator sourceRootParent = sourceRoot.z.B;
            sourceRootParent.getClass();
            return rootParent.F(sourceRootParent, packed);
        }
        // For a source of another kind, the position is first resolved against root.C by a
        // recursive F. It is then combined with the root's A position and with where the root's
        // parent coordinator puts the source origin.
        kz0 root = dx.J(delegate);
        NodeCoordinator rootCoordinator = root.z;
        long local = F(root.C, position);
        long rootPosition = root.A;
        long high = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long adjusted = ba1.d(local, 0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | high << 32);
        if (!rootCoordinator.V0().isAttached) {
            im0.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.f1();
        NodeCoordinator parent = rootCoordinator.B;
        return ba1.e(adjusted, (parent != null ? parent : rootCoordinator).F(source, 0L));
    }

    @Override
    public final long r(kr0 source, long position) {
        return F(source, position);
    }

    /**
     * Offset between this object and its coordinator: the position of the root's C at origin,
     * combined through ba1.d with where the coordinator puts the root coordinator's origin. All
     * the position conversions above depend on it.
     */
    public final long a() {
        kz0 delegate = this.f;
        kz0 root = dx.J(delegate);
        return ba1.d(F(root.C, 0L), delegate.z.F(root.z, 0L));
    }

    @Override
    public final long v(long position) {
        return ba1.e(f.z.v(position), a());
    }

    @Override
    public final void H(kr0 source, float[] matrix) {
        f.z.H(source, matrix);
    }

    @Override
    public final void E(float[] matrix) {
        f.z.E(matrix);
    }

    @Override
    public final kr0 k() {
        if (!D()) {
            im0.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Goes from the node's outermost coordinator to its parent and returns that parent
        // delegate's C. Returns null when there is no parent or no delegate.
        NodeCoordinator parent = this.f.z.z.nodes.outerCoordinator.B;
        if (parent != null) {
            kz0 parentDelegate = parent.T0();
            if (parentDelegate != null) {
                return parentDelegate.C;
            }
        }
        return null;
    }
}
