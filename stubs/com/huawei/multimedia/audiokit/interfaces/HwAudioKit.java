// Stand-in for the Huawei audio kit (com.huawei.multimedia.audiokit), which no registry here serves.
// The kit's engine runs only on Huawei devices; here it reports that it is not available.
package com.huawei.multimedia.audiokit.interfaces;

import android.content.Context;

public class HwAudioKit {
    /** Result code: the Huawei audio service is not installed on this device. */
    public static final int AUDIO_KIT_SERVICE_NOT_INSTALLED = 2;

    public enum FeatureType {
        HWAUDIO_FEATURE_KARAOKE
    }

    private final IAudioKitCallback callback;

    public HwAudioKit(Context context, IAudioKitCallback callback) {
        this.callback = callback;
    }

    public void initialize() {
        callback.onResult(AUDIO_KIT_SERVICE_NOT_INSTALLED);
    }

    public boolean isFeatureSupported(FeatureType type) {
        return false;
    }

    /** No feature can be created without the service: null. */
    public HwAudioKaraokeFeatureKit createFeature(FeatureType type) {
        return null;
    }

    public void destroy() {
    }
}
