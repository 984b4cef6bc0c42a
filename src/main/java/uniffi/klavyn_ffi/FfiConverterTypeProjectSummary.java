/*
 * Converts ProjectSummary to and from a byte buffer as id, name, secret count and optional icon,
 * in that order, by handing each field to its own converter.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProjectSummary implements FfiConverterRustBuffer<ProjectSummary> {
  public static final FfiConverterTypeProjectSummary INSTANCE = new FfiConverterTypeProjectSummary();

  private FfiConverterTypeProjectSummary() {
  }

  @Override
  public long allocationSize_I7RO_PI(ProjectSummary value) {
        var _id = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
        var _name = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        var _secretCount = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSecretCount());
        var _icon = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIcon());
        // The size is the sum of the four field sizes with nothing added, matching write, which
        // emits only the fields.
        return (_id + _name + _secretCount + _icon);
  }

  @Override
  public ProjectSummary read(ByteBuffer buf) {
        // Both longs go through FfiConverterLong, so only their position separates id from secret
        // count. Swapping the order in read or write would silently exchange them.
        return new ProjectSummary(
            FfiConverterLong.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterLong.INSTANCE.read(buf), 
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
  }

  @Override
  public void write(ProjectSummary value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterLong.INSTANCE.write(value.getSecretCount(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIcon(), buf);
  }
}
