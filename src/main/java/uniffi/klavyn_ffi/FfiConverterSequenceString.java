/*
 * Encodes a list of strings as a 4-byte count followed by each string in list order, each one
 * through FfiConverterString; read rebuilds the list in the same order, and allocationSize_I7RO_PI
 * adds the 4 count bytes to a figure derived from each element's own size.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.a92;
import unnamed.ds;
import kotlin.ULong;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer<List<String>> {
  private FfiConverterSequenceString() {
  }

  public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

  @Override
  public List<String> lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public List<String> read(ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    int len = buf.getInt();
    // The count sizes the ArrayList up front: a negative count makes the constructor throw
    // IllegalArgumentException, and a count of zero gives an empty list.
    List<String> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterString.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize_I7RO_PI(List<String> value) {
    var sizeForLength = 4L;

    ArrayList<ULong> itemSizes = new ArrayList<>(ds.z(value));
    for (String item : value) {
      itemSizes.add(Unsigned.ulong(FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item)));
    }
    var sizeForItems = a92.g(itemSizes);

    return sizeForItems + sizeForLength;
  }

  @Override
  public void write(List<String> value, ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    buf.putInt(value.size());
    value.forEach(item -> {
      FfiConverterString.INSTANCE.write(item, buf);
    });
  }
}
