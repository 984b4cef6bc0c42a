/*
 * Converts a List of ProjectSummary to a 4-byte count plus consecutive element encodings from
 * FfiConverterTypeProjectSummary, and back. read consumes the count and then exactly that many
 * elements, leaving the buffer after the last element read. write produces the same layout in list
 * order. allocationSize_I7RO_PI reports the layout's byte total. lift, lower, liftFromRustBuffer
 * and lowerIntoRustBuffer reuse FfiConverterRustBuffer defaults, and the Object overrides cast
 * before forwarding.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ULong;
import unnamed.UnsignedSums;
import unnamed.ds;

public final class FfiConverterSequenceTypeProjectSummary
implements FfiConverterRustBuffer {
    /**
     * The private constructor leaves this field as the only instance, and it keeps no state
     * between calls.
     */
    public static final FfiConverterSequenceTypeProjectSummary INSTANCE = new FfiConverterSequenceTypeProjectSummary();

    private FfiConverterSequenceTypeProjectSummary() {
    }

    public List<ProjectSummary> read(ByteBuffer buffer) {
        // The count is read before anything else and sets the list's initial capacity; zero
        // returns an empty list.
        int len = buffer.getInt();
        ArrayList<ProjectSummary> arrayList = new ArrayList<ProjectSummary>(len);
        for (int i = 0; i < len; ++i) {
            arrayList.add(FfiConverterTypeProjectSummary.INSTANCE.read(buffer));
        }
        return arrayList;
    }

    public RustBuffer.ByValue lower(List<ProjectSummary> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }

    public List<ProjectSummary> lift(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.lift(byValue);
    }

    public void write(List<ProjectSummary> value, ByteBuffer buf) {
        buf.putInt(value.size());
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ProjectSummary item = (ProjectSummary)it.next();
            FfiConverterTypeProjectSummary.INSTANCE.write(item, buf);
        }
    }

    // Sum of the element sizes plus 4 bytes for the element count.
    public long allocationSize_I7RO_PI(List<ProjectSummary> value) {
        // Sizes are gathered as ULong values before they are summed.
        ArrayList<ULong> sizes = new ArrayList<ULong>(ds.z(value));
        Iterator it = value.iterator();
        while (it.hasNext()) {
            ProjectSummary item = (ProjectSummary)it.next();
            sizes.add(Unsigned.ulong(FfiConverterTypeProjectSummary.INSTANCE.allocationSize_I7RO_PI(item)));
        }
        // Example: sizes 15 and 25 give 40 + 4 = 44.
        return UnsignedSums.sum(sizes) + 4L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object object) {
        return this.allocationSize_I7RO_PI((List)object);
    }

    @Override
    public void write(Object object, ByteBuffer byteBuffer) {
        this.write((List)object, byteBuffer);
    }

    @Override
    public Object lift(Object object) {
        // Casts to RustBuffer.ByValue and fails with ClassCastException for other types.
        return this.lift((RustBuffer.ByValue)object);
    }

    @Override
    public RustBuffer.ByValue lower(Object object) {
        return this.lower((List)object);
    }

    @Override
    public List<ProjectSummary> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object object) {
        return this.lowerIntoRustBuffer((List)object);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer(List<ProjectSummary> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
}
