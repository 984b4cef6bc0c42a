/*
 * Converts ProjectLabel to and from a byte buffer as three fields in a fixed order: an optional
 * project id, the name, and an optional icon string. Each field's converter writes its own
 * encoding, so this class adds no bytes of its own.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProjectLabel implements FfiConverterRustBuffer<ProjectLabel> {
  public static final FfiConverterTypeProjectLabel INSTANCE = new FfiConverterTypeProjectLabel();

  private FfiConverterTypeProjectLabel() {
  }

  @Override
  public long allocationSize_I7RO_PI(ProjectLabel value) {
        var _id = FfiConverterOptionalTypeProjectId.INSTANCE.allocationSize_I7RO_PI(value.getId());
        var _name = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        var _icon = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIcon());
        return (_id + _name + _icon);
  }

  @Override
  public ProjectLabel read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the buffer is consumed in the same id, name,
        // icon order that write uses.
        return new ProjectLabel(
            FfiConverterOptionalTypeProjectId.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
  }

  @Override
  public void write(ProjectLabel value, ByteBuffer buf) {
        FfiConverterOptionalTypeProjectId.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIcon(), buf);
  }
}
