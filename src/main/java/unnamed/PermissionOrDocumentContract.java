/*
 * Implements six activity-result contracts in one class, chosen by kind: 0 creates a JSON document
 * with a given title, 1 opens a document of given MIME types, 2 picks images or videos, 3 requests
 * runtime permissions, 4 passes an Intent through, and any other value launches an
 * IntentSenderRequest. createIntent builds the launch Intent from the input, getSynchronousResult
 * can answer without launching, and parseResult turns the returned code and Intent into the
 * output. One instance must use the same kind for all three calls, since each switch casts input
 * and output to that case's types.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.klavyn.app.MainActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class PermissionOrDocumentContract extends ResultContract {

    /**
     * Fixed at construction and read by the switch in every method.
     */
    public final int kind;

    public PermissionOrDocumentContract(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        switch (this.kind) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code drops the Intent, so a cancelled
                // request yields null.
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            // Kind 1 parses the same way as kind 0: the chosen Uri, or null on cancel.
            case 1:
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 2:
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    // A single-item pick reports its Uri as data and is returned directly.
                    Uri data = intent.getData();
                    if (data != null) {
                        return data;
                    }
                    // Without data, Uris are gathered from ClipData into an insertion-ordered set
                    // that drops duplicates, and the first is returned; e.g. clip items [a, b, a]
                    // give {a, b} and the result a. No data and no clip data give null.
                    AbstractCollection linkedHashSet = new LinkedHashSet();
                    Uri data2 = intent.getData();
                    if (data2 != null) {
                        linkedHashSet.add(data2);
                    }
                    ClipData clipData = intent.getClipData();
                    List listPlus;
                    if (clipData == null && linkedHashSet.isEmpty()) {
                        listPlus = EmptyList.INSTANCE;
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i2 = 0; i2 < itemCount; i2++) {
                                Uri uri = clipData.getItemAt(i2).getUri();
                                if (uri != null) {
                                    linkedHashSet.add(uri);
                                }
                            }
                        }
                        listPlus = new ArrayList(linkedHashSet);
                    }
                    return (Uri) CollectionsKt.firstOrNull(listPlus);
                }
                return null;
            case 3:
                // A cancelled or empty result becomes an empty map rather than null.
                if (i != -1 || intent == null) {
                    return EmptyMap.INSTANCE;
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra == null || stringArrayExtra == null) {
                    return EmptyMap.INSTANCE;
                }
                // A grant result of 0, PackageManager.PERMISSION_GRANTED, becomes true; any other
                // value becomes false.
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int i3 : intArrayExtra) {
                    arrayList.add(Boolean.valueOf(i3 == 0));
                }
                // Null permission names are dropped before the pairing below.
                ArrayList arrayList2 = new ArrayList();
                for (String str : stringArrayExtra) {
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                Iterator it = arrayList2.iterator();
                Iterator it2 = arrayList.iterator();
                // Names and grants are zipped in order and pairing stops at the shorter list; e.g.
                // names [CAMERA, RECORD_AUDIO] with grants [0, -1] give {CAMERA=true,
                // RECORD_AUDIO=false}. A repeated name keeps its last grant in the map.
                ArrayList arrayList3 = new ArrayList(Math.min(CommonUtils.sizeOf(arrayList2), CommonUtils.sizeOf(arrayList)));
                while (it.hasNext() && it2.hasNext()) {
                    arrayList3.add(new Pair(it.next(), it2.next()));
                }
                return MapsKt.toMap(arrayList3);
            case 4:
                // Kinds 4 and above hand back the raw result code and Intent together.
                return new ActivityResultValue(intent, i);
            default:
                return new ActivityResultValue(intent, i);
        }
    }

    @Override
    public SynchronousResult getSynchronousResult(MainActivity mainActivity, Object obj) {
        switch (this.kind) {
            // The getClass calls only force a null check on the input; kinds 0 to 2 return null,
            // so these requests always launch.
            case 0:
                ((String) obj).getClass();
                return null;
            case 1:
                ((String[]) obj).getClass();
                return null;
            case 2:
                ((PickRequest) obj).getClass();
                return null;
            case 3:
                String[] permissions = (String[]) obj;
                permissions.getClass();
                // An empty permission request is answered at once with an empty map, without
                // launching.
                if (permissions.length == 0) {
                    return new SynchronousResult(EmptyMap.INSTANCE);
                }
                // Every permission must already be granted to skip the launch; the first that is
                // not makes the method return null, so the request is sent.
                for (String str : permissions) {
                    if (str == null) {
                        throw new NullPointerException("permission must be non-null");
                    }
                    // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so its state
                    // comes from whether notifications are enabled, mapped to 0 for granted and -1
                    // for denied; other permissions use checkPermission for this process.
                    if ((Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str) ? !new NotificationHelper(mainActivity).manager.areNotificationsEnabled() ? -1 : 0 : mainActivity.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid())) != 0) {
                        return null;
                    }
                }
                // Sized with mapCapacity and a floor of 16 so all names fit without rehashing;
                // each value is true because each name passed the check above.
                int length = MapsKt.mapCapacity(permissions.length);
                LinkedHashMap linkedHashMap = new LinkedHashMap(length < 16 ? 16 : length);
                for (String str2 : permissions) {
                    linkedHashMap.put(str2, Boolean.TRUE);
                }
                return new SynchronousResult(linkedHashMap);
            default:
                return super.getSynchronousResult(mainActivity, obj);
        }
    }

    @Override
    public final Intent createIntent(MainActivity mainActivity, Object obj) {
        Intent secureBlurEffect = null;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // Kind 0 asks the system to create a new JSON document, offering the input string
                // as its title.
                Intent intentPutExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType("application/json").putExtra("android.intent.extra.TITLE", str);
                return intentPutExtra;
            case 1:
                String[] strArr = (String[]) obj;
                strArr.getClass();
                Intent intentWithCategory = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).setType("*/*");
                return intentWithCategory;
            case 2:
                PickRequest pickRequest = (PickRequest) obj;
                pickRequest.getClass();
                // The platform photo picker is used on API 33 and up, or on API 30 and up when
                // BiometricHelper.getExtensionVersion reports 2 or more.
                if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && BiometricHelper.getExtensionVersion() >= 2)) {
                    secureBlurEffect = new Intent("android.provider.action.PICK_IMAGES");
                    secureBlurEffect.setType(Utilities.mimeType(pickRequest.mediaType));
                    pickRequest.options.getClass();
                    secureBlurEffect.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                // 1114112 is MATCH_DEFAULT_ONLY | MATCH_SYSTEM_ONLY
                } else if (mainActivity.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null) {
                    // Otherwise a system activity answering the library's PICK_IMAGES action is
                    // looked up again and targeted by explicit class name; if that second lookup
                    // returns null, an error is reported and the result stays null.
                    ResolveInfo resolveActivity = mainActivity.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                    if (resolveActivity == null) {
                        ErrorReporter.report("Required value was null.");
                    } else {
                        ActivityInfo activityInfo = resolveActivity.activityInfo;
                        secureBlurEffect = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        secureBlurEffect.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        secureBlurEffect.setType(Utilities.mimeType(pickRequest.mediaType));
                        pickRequest.options.getClass();
                        secureBlurEffect.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    }
                } else {
                    // The last fallback is OPEN_DOCUMENT; when the media type maps to no MIME
                    // type, it accepts both images and videos through the MIME_TYPES extra.
                    secureBlurEffect = new Intent("android.intent.action.OPEN_DOCUMENT");
                    secureBlurEffect.setType(Utilities.mimeType(pickRequest.mediaType));
                    if (secureBlurEffect.getType() == null) {
                        secureBlurEffect.setType("*/*");
                        secureBlurEffect.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return secureBlurEffect;
            case 3:
                String[] strArr2 = (String[]) obj;
                strArr2.getClass();
                // Kind 3 sends the permissions under the same extra key that parseResult reads
                // back with the grant results.
                Intent intentPutExtra2 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr2);
                return intentPutExtra2;
            case 4:
                // Kind 4 launches the given Intent unchanged.
                Intent intent = (Intent) obj;
                intent.getClass();
                return intent;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) obj;
                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // An activity-options bundle found on the fill-in Intent is moved onto the outer
                // launch Intent and removed from the fill-in Intent.
                Intent intent3 = intentSenderRequest.fillInIntent;
                if (intent3 != null) {
                    Bundle bundleExtra = intent3.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        intent2.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        intent3.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in Intent carries the fragment flag, the request is
                        // rebuilt with no fill-in Intent, keeping sender and flag values.
                        if (intent3.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = intentSenderRequest.sender;
                            intentSenderRequest = new IntentSenderRequest(intentSender, null, intentSenderRequest.flagsMask, intentSenderRequest.flagsValues);
                        }
                    }
                }
                intent2.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                // Level 2 is Log.VERBOSE, so the built Intent is logged only when verbose logging
                // is enabled.
                if (FragmentLogger.isLoggable(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent2);
                }
                return intent2;
        }
    }
}
