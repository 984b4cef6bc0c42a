/*
 * Converts SecretForm to and from a byte buffer as seven fields in a fixed order: name, username,
 * optional password, url, notes, a FieldInput sequence and a ProjectAssignment. Each field goes
 * through its own converter, so the nested ProjectAssignment adds its own 4-byte tag and, for Set,
 * its project id.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecretForm implements FfiConverterRustBuffer<SecretForm> {
  public static final FfiConverterTypeSecretForm INSTANCE = new FfiConverterTypeSecretForm();

  private FfiConverterTypeSecretForm() {
  }

  @Override
  public long allocationSize_I7RO_PI(SecretForm value) {
        var _name = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        var _username = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        var _password = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPassword());
        var _url = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl());
        var _notes = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNotes());
        var _fields = FfiConverterSequenceTypeFieldInput.INSTANCE.allocationSize_I7RO_PI(value.getFields());
        var _project = FfiConverterTypeProjectAssignment.INSTANCE.allocationSize_I7RO_PI(value.getProject());
        // The total is the plain sum of the seven field sizes. For example, a form whose project
        // is Keep contributes 4 bytes for that last field.
        return (_name + _username + _password + _url + _notes + _fields + _project);
  }

  @Override
  public SecretForm read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so this order must stay identical to write. Four
        // plain strings share one converter, so a swap among them decodes without error into the
        // wrong fields.
        return new SecretForm(
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterOptionalString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterSequenceTypeFieldInput.INSTANCE.read(buf), 
            FfiConverterTypeProjectAssignment.INSTANCE.read(buf)
        );
  }

  @Override
  public void write(SecretForm value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPassword(), buf);
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getNotes(), buf);
        FfiConverterSequenceTypeFieldInput.INSTANCE.write(value.getFields(), buf);
        FfiConverterTypeProjectAssignment.INSTANCE.write(value.getProject(), buf);
  }
}
