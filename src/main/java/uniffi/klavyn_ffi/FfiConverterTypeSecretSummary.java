/*
 * Converts SecretSummary to and from a byte buffer as fourteen fields in a fixed order, from the
 * id through sharingKnown, by handing each field to its own converter. allocationSize_I7RO_PI sums
 * the field sizes, write emits the fields, and read rebuilds the object from them in the same
 * sequence, so all three methods must list the fields identically.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeSecretSummary implements FfiConverterRustBuffer<SecretSummary> {
  public static final FfiConverterTypeSecretSummary INSTANCE = new FfiConverterTypeSecretSummary();

  private FfiConverterTypeSecretSummary() {
  }

  @Override
  public long allocationSize_I7RO_PI(SecretSummary value) {
        var _id = FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getId());
        var _name = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName());
        var _username = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        var _url = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getUrl());
        var _notes = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getNotes());
        var _fields = FfiConverterSequenceTypeFieldSummary.INSTANCE.allocationSize_I7RO_PI(value.getFields());
        var _isOwner = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isOwner());
        var _ownerEmail = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOwnerEmail());
        var _updatedAt = FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getUpdatedAt());
        var _error = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getError());
        var _project = FfiConverterOptionalTypeProjectLabel.INSTANCE.allocationSize_I7RO_PI(value.getProject());
        var _sharedWith = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getSharedWith());
        var _invited = FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getInvited());
        var _sharingKnown = FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getSharingKnown());
        // No tag or length is added for the record itself. The result is exactly the sum of the
        // fourteen field sizes, so it must change whenever a field is added to or removed from
        // write.
        return (_id + _name + _username + _url + _notes + _fields + _isOwner + _ownerEmail + _updatedAt + _error + _project + _sharedWith + _invited + _sharingKnown);
  }

  @Override
  public SecretSummary read(ByteBuffer buf) {
        // Each argument advances buf, and arguments are evaluated left to right, so their order is
        // the wire order. The strings, the two booleans and the two string sequences share
        // converters, so a misordered pair decodes quietly into swapped fields.
        return new SecretSummary(
            FfiConverterLong.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterSequenceTypeFieldSummary.INSTANCE.read(buf), 
            FfiConverterBoolean.INSTANCE.read(buf), 
            FfiConverterString.INSTANCE.read(buf), 
            FfiConverterTimestamp.INSTANCE.read(buf), 
            FfiConverterOptionalString.INSTANCE.read(buf), 
            FfiConverterOptionalTypeProjectLabel.INSTANCE.read(buf), 
            FfiConverterSequenceString.INSTANCE.read(buf), 
            FfiConverterSequenceString.INSTANCE.read(buf), 
            FfiConverterBoolean.INSTANCE.read(buf)
        );
  }

  @Override
  public void write(SecretSummary value, ByteBuffer buf) {
        FfiConverterLong.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterString.INSTANCE.write(value.getUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getNotes(), buf);
        FfiConverterSequenceTypeFieldSummary.INSTANCE.write(value.getFields(), buf);
        // isOwner is read with isOwner(), while the last boolean uses getSharingKnown(). Both go
        // through FfiConverterBoolean, so only their position in the stream keeps them apart.
        FfiConverterBoolean.INSTANCE.write(value.isOwner(), buf);
        FfiConverterString.INSTANCE.write(value.getOwnerEmail(), buf);
        FfiConverterTimestamp.INSTANCE.write(value.getUpdatedAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getError(), buf);
        FfiConverterOptionalTypeProjectLabel.INSTANCE.write(value.getProject(), buf);
        // sharedWith is written before invited, and both are string sequences, matching the two
        // FfiConverterSequenceString reads in the constructor call.
        FfiConverterSequenceString.INSTANCE.write(value.getSharedWith(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getInvited(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getSharingKnown(), buf);
  }
}
