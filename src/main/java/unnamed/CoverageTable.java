/*
 * Reads one table out of a ByteBuffer of offset-linked tables: getAccessor positions a per-thread
 * reader on entry slot of a list reached through header.f, and getGlyphId and toString read fields
 * from that table. Because the reader is shared per thread, every getAccessor call in that thread
 * repositions the same object, so callers re-fetch it before each read instead of keeping it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CoverageTable {

    public static final ThreadLocal vectorCache = new ThreadLocal();

    public volatile int status = 0;

    public final zj header;
    public final int slot;

    public CoverageTable(zj headerTable, int slot) {
        this.header = headerTable;
        this.slot = slot;
    }

    /**
     * Reads element i of the int vector in field 16, or 0 when the field is absent; with offset 8,
     * accessor.f 100 and 20 stored at 108, the vector's length sits at 128 and element i at 132 +
     * 4i.
     */
    public final int getGlyphId(int i) {
        e21 accessor = getAccessor();
        int offset = accessor.a(16);
        if (offset != 0) {
            return ((ByteBuffer) accessor.i).getInt((i * 4) + offset + accessor.f + ((ByteBuffer) accessor.i).getInt(offset + accessor.f) + 4);
        }
        return 0;
    }

    // Points the cached per-thread table accessor at this entry of the metadata list.
    public final e21 getAccessor() {
        ThreadLocal threadLocal = vectorCache;
        e21 accessor = (e21) threadLocal.get();
        if (accessor == null) {
            accessor = new e21();
            threadLocal.set(accessor);
        }
        f21 metadataList = (f21) this.header.f;
        int offset = metadataList.a(6);
        if (offset != 0) {
            int vectorPosition = offset + metadataList.f;
            // Skips the list's 4-byte length, then 4 bytes per slot, to reach this entry's
            // relative offset.
            int entryPosition = vectorPosition + ((ByteBuffer) metadataList.i).getInt(vectorPosition) + 4 + (this.slot * 4);
            int tablePosition = ((ByteBuffer) metadataList.i).getInt(entryPosition) + entryPosition;
            ByteBuffer byteBuffer = (ByteBuffer) metadataList.i;
            accessor.i = byteBuffer;
            if (byteBuffer != null) {
                accessor.f = tablePosition;
                // The int stored at the table's start is subtracted to find its layout block,
                // whose first short goes into h.
                accessor.g = tablePosition - byteBuffer.getInt(tablePosition);
                accessor.h = ((ByteBuffer) accessor.i).getShort(accessor.g);
            } else {
                accessor.f = 0;
                accessor.g = 0;
                accessor.h = 0;
            }
        }
        return accessor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        e21 accessor = getAccessor();
        int offset = accessor.a(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) accessor.i).getInt(offset + accessor.f) : 0));
        sb.append(", codepoints:");
        e21 accessor2 = getAccessor();
        int offset2 = accessor2.a(16);
        int count;
        if (offset2 != 0) {
            int position = offset2 + accessor2.f;
            int vectorPosition = ((ByteBuffer) accessor2.i).getInt(position) + position;
            count = ((ByteBuffer) accessor2.i).getInt(vectorPosition);
        } else {
            count = 0;
        }
        // Each element is printed in hex with a trailing space; count is 0 when field 16 is
        // absent.
        for (int index = 0; index < count; index++) {
            sb.append(Integer.toHexString(getGlyphId(index)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
