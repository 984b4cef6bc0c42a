/*
 * Converts an ImportPreview, the largest record here, to and from a ByteBuffer. It writes a token,
 * then hands the source, entry list, problem list and new-project names to their own converters,
 * then writes seven unsigned counters. read consumes the same fields in the same order, and
 * allocationSize_I7RO_PI adds up each part's size so the buffer can be allocated before write. The
 * entry, problem and name lists vary in length, so the total size depends on their contents.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

/**
 * Converts an {@link ImportPreview}: token, source, entries, problems and new
 * projects, followed by the preview's counters.
 */
public final class FfiConverterTypeImportPreview implements FfiConverterRustBuffer<ImportPreview> {
  /**
   * Single shared instance; the converter holds no state.
   */
  public static final FfiConverterTypeImportPreview INSTANCE = new FfiConverterTypeImportPreview();

  private FfiConverterTypeImportPreview() {}

  @Override
  public ImportPreview lift(RustBuffer.ByValue rbuf) {
    return FfiConverterRustBuffer.super.lift(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(ImportPreview value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public ImportPreview read(ByteBuffer buf) {
    // After the token, source and three sequences, seven unsigned counters follow back to back in
    // this order: room, project room, named-after-sites, to-import, to-import-with-existing,
    // in-vault and repeated-in-file. All seven share a type, so a reordering in only one method
    // still decodes but attaches each count to the wrong field.
    return new ImportPreview(
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterTypeImportSource.INSTANCE.read(buf),
      FfiConverterSequenceTypeImportEntry.INSTANCE.read(buf),
      FfiConverterSequenceTypeImportProblem.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ImportPreview value) {
    // Variable-size parts (the source and the three sequences) are priced by their own converters.
    // Each counter adds one unsigned-int size.
    return (
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getToken_pVg5ArA()) +
      FfiConverterTypeImportSource.INSTANCE.allocationSize_I7RO_PI(value.getSource()) +
      FfiConverterSequenceTypeImportEntry.INSTANCE.allocationSize_I7RO_PI(value.getEntries()) +
      FfiConverterSequenceTypeImportProblem.INSTANCE.allocationSize_I7RO_PI(value.getProblems()) +
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getNewProjects()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRoom_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getProjectRoom_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getNamedAfterSites_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getToImport_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getToImportWithExisting_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getInVault_pVg5ArA()) +
      FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRepeatedInFile_pVg5ArA())
    );
  }

  @Override
  public void write(ImportPreview value, ByteBuffer buf) {
    // The token leads the encoding, as read expects.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getToken_pVg5ArA(), buf);
    FfiConverterTypeImportSource.INSTANCE.write(value.getSource(), buf);
    // The entry and problem lists sit between the source and the counters, so a mismatch in how
    // any list is written shifts every counter read after it.
    FfiConverterSequenceTypeImportEntry.INSTANCE.write(value.getEntries(), buf);
    FfiConverterSequenceTypeImportProblem.INSTANCE.write(value.getProblems(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getNewProjects(), buf);
    // The counters start here; their order must match the constructor arguments in read one for
    // one.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRoom_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getProjectRoom_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getNamedAfterSites_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getToImport_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getToImportWithExisting_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getInVault_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRepeatedInFile_pVg5ArA(), buf);
  }
}
