package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

/**
 * Stand-in for the phone's documents provider, behind its file picker and save sheet: the document
 * that a `pick PATH` or `save PATH` answer names is that file of this machine, under a content URI
 * that carries its display name and size as a provider's would. The host registers it.
 */
public final class PickedDocuments extends ContentProvider {
    public static final String AUTHORITY = "klavyn.documents";

    /** The URI the picker answers with for the file at path. */
    static Uri uri(String path) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(new File(path).getAbsolutePath()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new File(uri.getPath());
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            row[i] = OpenableColumns.DISPLAY_NAME.equals(projection[i]) ? file.getName()
                    : OpenableColumns.SIZE.equals(projection[i]) ? (Object) file.length() : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
