/*
 * Converts ProjectIconImage to and from a byte buffer as its hash string followed by its PNG
 * bytes, with no tag or length of its own.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProjectIconImage implements FfiConverterRustBuffer<ProjectIconImage> {
  public static final FfiConverterTypeProjectIconImage INSTANCE = new FfiConverterTypeProjectIconImage();

  private FfiConverterTypeProjectIconImage() {
  }

  @Override
  public long allocationSize_I7RO_PI(ProjectIconImage value) {
        var _hash = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getHash());
        var _png = FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPng());
        // The total is just the two field sizes. read and write both rely on the hash coming
        // before the png, so reordering either side breaks decoding.
        return (_hash + _png);
  }

  @Override
  public ProjectIconImage read(ByteBuffer buf) {
        return new ProjectIconImage(
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterByteArray.INSTANCE.read(buf)
        );
  }

  @Override
  public void write(ProjectIconImage value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getHash(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getPng(), buf);
  }
}
