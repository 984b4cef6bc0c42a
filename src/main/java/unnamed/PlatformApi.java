/*
 * Static pass-throughs to Android text, input and accessibility calls, each forwarding its
 * arguments unchanged and returning the platform result. Only getRangeForRect does more: it picks
 * a SegmentFinder for the requested granularity and adapts a SegmentInclusionTest to the
 * platform's inclusion callback.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PlatformApi {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindowInto(AccessibilityNodeInfo info, Rect rect) {
        info.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    // Granularity 1 uses word segments, anything else grapheme clusters.
    public static int[] getRangeForRect(TextLayout textLayout, RectF rect, int granularity, SegmentInclusionTest inclusionTest) {
        SegmentFinder finder;
        if (granularity == 1) {
            CharSequence text = textLayout.layout.getText();
            WordBoundaries wordBoundaries = textLayout.getWordBoundaries();
            // The text and the cached WordBoundaries both come from the same TextLayout, so word
            // segments line up with the laid-out characters.
            CacheHolder holder = new CacheHolder(11, text, wordBoundaries);
            finder = new WordSegmentFinder(holder);
        } else {
            CharSequence text = textLayout.layout.getText();
            TextPaint paint = textLayout.textPaint;
            // Grapheme clusters are measured with the layout's own TextPaint.
            finder = new GraphemeClusterSegmentFinder(text, paint);
        }

        // The lambda forwards each segment's bounds and the query rectangle to the
        // SegmentInclusionTest. Layout.getRangeForRect returns the character range covered by the
        // included segments, or null when no segment qualifies.
        return textLayout.layout.getRangeForRect(rect, finder, (segmentBounds, area) -> inclusionTest.isIncluded(segmentBounds, area));
    }

    /**
     * Limits are looked up per device id, axis and input source, already scaled by
     * ViewConfiguration.
     */
    public static int getMaxFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMaximumFlingVelocity(deviceId, axis, source);
    }

    public static int getMinFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMinimumFlingVelocity(deviceId, axis, source);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
        return manager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
        info.setAccessibilityDataSensitive(sensitive);
    }
}
