/*
 * Moves a list of FieldInput values across the RustBuffer boundary as a 4-byte element count
 * followed by each element's encoding from FfiConverterTypeFieldInput, and decodes them back into
 * an ArrayList in the same order.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.a92;
import unnamed.ds;
import kotlin.ULong;

public final class FfiConverterSequenceTypeFieldInput implements FfiConverterRustBuffer<List<FieldInput>> {
  private FfiConverterSequenceTypeFieldInput() {
  }

  public static final FfiConverterSequenceTypeFieldInput INSTANCE = new FfiConverterSequenceTypeFieldInput();

  @Override
  public List<FieldInput> lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public List<FieldInput> read(ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    int len = buf.getInt();
    List<FieldInput> items = new ArrayList<>(len);
    // Elements are read one after another from the shared buffer, so each inner read must leave
    // the position exactly at the start of the next element.
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeFieldInput.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize_I7RO_PI(List<FieldInput> value) {
    var sizeForLength = 4L;

    ArrayList<ULong> itemSizes = new ArrayList<>(ds.z(value));
    for (FieldInput item : value) {
      itemSizes.add(Unsigned.ulong(FfiConverterTypeFieldInput.INSTANCE.allocationSize_I7RO_PI(item)));
    }
    var sizeForItems = a92.g(itemSizes);

    // The 4-byte count header is added last, on top of the item figure, for both empty and
    // non-empty lists.
    return sizeForItems + sizeForLength;
  }

  @Override
  public void write(List<FieldInput> value, ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    buf.putInt(value.size());
    value.forEach(item -> {
      FfiConverterTypeFieldInput.INSTANCE.write(item, buf);
    });
  }
}
