/*
 * Reads video decoder performance points to rate whether a resolution and frame rate are
 * supported, and wraps several platform calls for content capture, insets, the activity lifecycle
 * and notification builders. checkPerformancePoint returns 0, 1 or 2. When no advertised point
 * covers the request and no value is cached yet, it computes a device-wide flag from two calls to
 * probeAvcDecoderLevel and caches it in CodecSelector.sharedFlag.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class MediaCapabilityUtils {

    /**
     * Returns 0 when the codec lists no performance points and 2 when one covers width i, height
     * i2 and frame rate d; d is truncated to int, so 29.97 becomes 29. It returns 1 otherwise,
     * except that the call which fills the shared flag returns 0 when the flag comes out true.
     */
    public static int checkPerformancePoint(MediaCodecInfo.VideoCapabilities videoCaps, int i, int i2, double d) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCaps.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        PerformancePointSupport.ensureAvailable();
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, (int) d);
        int i3 = 0;
        int i4 = 1;
        while (true) {
            if (i3 >= supportedPerformancePoints.size()) {
                break;
            }
            if (supportedPerformancePoints.get(i3).covers(performancePoint)) {
                i4 = 2;
                break;
            }
            i3++;
        }
        Boolean bool = CodecSelector.sharedFlag;
        // Example below SDK 35: levels 2 and 0, or 2 and 2, give false and keep 1; a first level
        // of 0 or 1, or levels 2 and 1, give true and return 0. From SDK 35 on, the flag is always
        // false.
        if (i4 == 1 && bool == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                bool = Boolean.FALSE;
            } else {
                int firstLevel = probeAvcDecoderLevel(false);
                int secondLevel = probeAvcDecoderLevel(true);
                bool = Boolean.valueOf(!(firstLevel != 0 && (secondLevel == 0 ? firstLevel == 2 : firstLevel == 2 && secondLevel == 2)));
            }
            CodecSelector.sharedFlag = bool;
            if (bool.booleanValue()) {
                return 0;
            }
        }
        return i4;
    }

    /**
     * Returns 2 if the first AVC decoder that lists performance points covers 1280x720 at 60, and
     * 1 if it lists points but none covers that. Returns 0 when the MIME type normalizes to null,
     * when no decoder lists points, or when the decoder query throws. z goes to getDecoderInfos as
     * its second argument.
     */
    public static int probeAvcDecoderLevel(boolean z) {
        try {
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.sampleMimeType = MimeUtil.normalize("video/avc");
            TrackFormat format = new TrackFormat(builder);
            String str = format.sampleMimeType;
            if (str == null) {
                return 0;
            }
            ImmutableArrayList decoders = CodecSelector.getDecoderInfos(format, z, false);
            // Decoders without video capabilities or without points are skipped; the first decoder
            // that has points decides the result.
            for (int i = 0; i < decoders.length; i++) {
                CodecInfo codecInfo = (CodecInfo) decoders.get(i);
                MediaCodecInfo.VideoCapabilities videoCapabilities = ((CodecInfo) decoders.get(i)).capabilities.getVideoCapabilities();
                if (videoCapabilities != null) {
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                    if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                        PerformancePointSupport.ensureAvailable();
                        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                        for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                            if (supportedPerformancePoints.get(i2).covers(performancePoint)) {
                                return 2;
                            }
                        }
                        return 1;
                    }
                }
            }
            return 0;
        } catch (DecoderQueryException unused) {
            return 0;
        }
    }

    /**
     * The methods from here on each forward one call to the platform API, with no other logic.
     */
    public static ContentCaptureSession contentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newAutofillId(autofillId, j);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long j) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, j);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String str) {
        contentCaptureSession.notifyViewTextChanged(autofillId, str);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] jArr) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, jArr);
    }

    public static Insets insetsOf(int i, int i2, int i3, int i4) {
        return Insets.of(i, i2, i3, i4);
    }

    public static final void registerLifecycleCallbacks(Activity activity, LifecycleDispatcher.Callbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void setAllowSystemContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    /**
     * Passing null removes any bubble metadata set earlier on the builder.
     */
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /**
     * Always marks the action as not contextual, changing the builder in place.
     */
    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
