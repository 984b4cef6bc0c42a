/*
 * Serializes a list of ConfirmedKey values as an int count followed by each element through
 * FfiConverterTypeConfirmedKey; read must consume exactly what write produced, since both move the
 * same buffer position forward.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.a92;
import unnamed.ds;
import kotlin.ULong;

public final class FfiConverterSequenceTypeConfirmedKey implements FfiConverterRustBuffer<List<ConfirmedKey>> {
  private FfiConverterSequenceTypeConfirmedKey() {
  }

  public static final FfiConverterSequenceTypeConfirmedKey INSTANCE = new FfiConverterSequenceTypeConfirmedKey();

  @Override
  public List<ConfirmedKey> lift(RustBuffer.ByValue valueBuffer) {
    return FfiConverterRustBuffer.super.lift(valueBuffer);
  }

  @Override
  public List<ConfirmedKey> read(ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    int len = buf.getInt();
    List<ConfirmedKey> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeConfirmedKey.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize_I7RO_PI(List<ConfirmedKey> value) {
    var sizeForLength = 4L;

    ArrayList<ULong> itemSizes = new ArrayList<>(ds.z(value));
    for (ConfirmedKey item : value) {
      // Each element's own size is wrapped as a ULong before it is collected, and the count header
      // is added separately through sizeForLength.
      itemSizes.add(Unsigned.ulong(FfiConverterTypeConfirmedKey.INSTANCE.allocationSize_I7RO_PI(item)));
    }
    var sizeForItems = a92.g(itemSizes);

    return sizeForItems + sizeForLength;
  }

  @Override
  public void write(List<ConfirmedKey> value, ByteBuffer buf) {
    // Length is encoded as a 4 byte integer.
    buf.putInt(value.size());
    // Elements follow the count in the list's iteration order, which is the order read restores
    // them in, so read learns how many elements to decode before it reaches their bytes.
    value.forEach(item -> {
      FfiConverterTypeConfirmedKey.INSTANCE.write(item, buf);
    });
  }
}
