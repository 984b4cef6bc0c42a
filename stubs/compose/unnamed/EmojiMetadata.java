package unnamed;

import java.nio.ByteBuffer;

/*
 * Stand-in for emoji2's metadata tables (FlatBuffers tables over the emoji font's metadata):
 * a table's position in its buffer, its vtable's position and size, and the offset of a field
 * read through the vtable (0 when the table does not have the field).
 */
class e21 {
    int f;
    int g;
    int h;
    Object i;

    final int a(int vtableOffset) {
        return vtableOffset < h ? ((ByteBuffer) i).getShort(g + vtableOffset) : 0;
    }
}

/** The metadata list, the root table: its vector of items. */
final class f21 extends e21 {
}

/** The metadata repository: the metadata list read from the font. */
final class zj {
    Object f;
}
