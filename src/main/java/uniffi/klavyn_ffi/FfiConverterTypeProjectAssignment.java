/*
 * Converts the three-case ProjectAssignment to and from a byte buffer as a 4-byte case tag, which
 * may be followed by a payload. The shared INSTANCE's read, write and allocationSize_I7RO_PI must
 * agree on the tags (1 Keep, 2 Clear, 3 Set) and on the payload layout.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class FfiConverterTypeProjectAssignment implements FfiConverterRustBuffer<ProjectAssignment> {
  public static final FfiConverterTypeProjectAssignment INSTANCE = new FfiConverterTypeProjectAssignment();

  private FfiConverterTypeProjectAssignment() {
  }

  @Override
  public ProjectAssignment read(ByteBuffer buf) {
    // Tag 3 is the only case that reads further from buf. Tags 1 and 2 use only the 4 tag bytes
    // and return shared singletons.
    switch (buf.getInt()) {
      case 1:
        return ProjectAssignment.Keep.INSTANCE;
      case 2:
        return ProjectAssignment.Clear.INSTANCE;
      case 3:
        return new ProjectAssignment.Set(
            FfiConverterLong.INSTANCE.read(buf)
        );
      // Any other tag, such as 0 or 4, goes to ErrorReporter.fail, and null is returned only if
      // that call comes back.
      default:
        ErrorReporter.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(ProjectAssignment value) {
        if (value instanceof ProjectAssignment.Keep) {
            return (4L);
        }
        if (value instanceof ProjectAssignment.Clear) {
            return (4L);
        }
        if (value instanceof ProjectAssignment.Set) {
            // A Set needs 4 tag bytes plus the project id's size, mirroring the putInt(3) and
            // write pair in write.
            var _projectId = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((ProjectAssignment.Set) value).getProjectId());
            return (4L + _projectId);
        }
        ErrorReporter.unreachable();
        return 0L;
  }

  @Override
  public void write(ProjectAssignment value, ByteBuffer buf) {
        if (value instanceof ProjectAssignment.Keep) {
            buf.putInt(1);
        } else if (value instanceof ProjectAssignment.Clear) {
            buf.putInt(2);
        } else {
            if (!(value instanceof ProjectAssignment.Set)) {
                ErrorReporter.unreachable();
                return;
            }
            buf.putInt(3);
            FfiConverterLong.INSTANCE.write(((ProjectAssignment.Set) value).getProjectId(), buf);
        }
  }
}
