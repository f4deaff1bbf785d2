package com.netease.lava.audio;

import android.util.Log;

/** Audio device helpers. */
public final class AudioDeviceUtils {
    private AudioDeviceUtils() {
    }

    /** Logs the audio profile in force: mode, stream type and source. */
    public static void logAudioProfile(String tag, int audioMode, int streamType, int audioSource) {
        Log.i(tag, "audio profile: mode=" + audioMode + ", streamType=" + streamType + ", audioSource=" + audioSource);
    }
}
