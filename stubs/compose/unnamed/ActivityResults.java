package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

/*
 * Stand-in for androidx.activity's and androidx.core's small result types under the names the
 * contracts file gives them.
 */

/** ActivityResultContract.SynchronousResult: an answer given without launching anything. */
final class SynchronousResult {
    final Object value;

    SynchronousResult(Object value) {
        this.value = value;
    }
}

/** ActivityResult: the code and data an activity answered with. */
final class ActivityResultValue {
    final Intent data;
    final int resultCode;

    ActivityResultValue(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}

/** PickVisualMediaRequest: the media to pick (a MIME type, or null for images and videos). */
final class PickRequest {
    /** PickVisualMedia.ImageOnly. */
    static final PickRequest imageOnly = new PickRequest("image/*");

    final Object mediaType;
    final Object options = "default tab";

    PickRequest(Object mediaType) {
        this.mediaType = mediaType;
    }
}

/** IntentSenderRequest: an intent sender to start for a result, carried in an intent. */
final class IntentSenderRequest implements android.os.Parcelable {
    final IntentSender sender;
    final Intent fillInIntent;
    final int flagsMask;
    final int flagsValues;

    IntentSenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeParcelable(sender, flags);
        out.writeParcelable(fillInIntent, flags);
        out.writeInt(flagsMask);
        out.writeInt(flagsValues);
    }

    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(android.os.Parcel in) {
            return new IntentSenderRequest(in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class),
                    in.readParcelable(Intent.class.getClassLoader(), Intent.class), in.readInt(), in.readInt());
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };
}

/** NotificationManagerCompat: the platform's notification manager. */
final class NotificationHelper {
    final NotificationManager manager;

    NotificationHelper(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }
}

/** FragmentManager's logging switch. */
final class FragmentLogger {
    static boolean isLoggable(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }
}
