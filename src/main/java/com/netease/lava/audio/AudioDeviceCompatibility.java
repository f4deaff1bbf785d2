/*
 * Keeps the process-wide audio source, stream type and audio mode, and tells registered observers
 * when they change. Audio scenario 2 gives the default source, the music stream and normal mode;
 * any other value gives voice communication, the voice-call stream and in-communication mode. init
 * derives the three values again and drops all observers. The three setters lead into
 * updateCompat, which treats -1 as "keep the current value" and only updates, notifies and logs
 * when something actually differs.
 */
package com.netease.lava.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;

import com.netease.lava.impl.LavaGlobalRef;

import java.util.HashSet;
import java.util.Set;

/**
 * 类名称：AudioDeviceCompatibility
 */
public class AudioDeviceCompatibility {

    private static final String TAG = "AudioDeviceCompatibility";

    /**
     * Any argument to updateCompat equal to this value keeps the current setting for that slot.
     */
    public static final int AUDIO_NO_COMPAT = -1;

    // audio scenario 2 selects the music profile
    private static boolean isMusic = LavaGlobalRef.audioScenario == 2;

    /**
     * Reads LavaGlobalRef.audioScenario once, when the class is first loaded; init(audioScenario)
     * replaces these values later.
     */
    private static int sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;

    private static int sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;

    private static int sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;

    /**
     * Being a set, the same observer added twice is registered and called once, and the call order
     * is not defined.
     */
    private static Set<AudioDeviceCompatibilityObserver> sCompatibilityObservers = new HashSet<>();

    public interface AudioDeviceCompatibilityObserver {
        void onChanged(int audioSource, int streamType, int audioMode);
    }

    public static void addObserver(AudioDeviceCompatibilityObserver observer) {
        sCompatibilityObservers.add(observer);
    }

    public static void removeObserver(AudioDeviceCompatibilityObserver observer) {
        sCompatibilityObservers.remove(observer);
    }

    public static void init(int audioScenario) {
        // Observers added before init are dropped, so register them after calling it.
        sCompatibilityObservers.clear();
        isMusic = audioScenario == 2;
        sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
        sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;
    }

    public static void clearObserver() {
        sCompatibilityObservers.clear();
    }

    public static void release() {
        clearObserver();
    }

    /**
     * Passes the current stream type and mode, so only the source can change.
     */
    public static void setAudioSource(int audioSource) {
        updateCompat(audioSource, sStreamType, sAudioMode);
    }

    public static void setStreamType(int streamType) {
        updateCompat(sAudioSource, streamType, sAudioMode);
    }

    public static void setAudioMode(int audioMode) {
        updateCompat(sAudioSource, sStreamType, audioMode);
    }

    public static void updateCompat(int audioSource, int streamType, int audioMode) {
        if (audioSource == AUDIO_NO_COMPAT) {
            audioSource = sAudioSource;
        }
        if (streamType == AUDIO_NO_COMPAT) {
            streamType = sStreamType;
        }
        if (audioMode == AUDIO_NO_COMPAT) {
            audioMode = sAudioMode;
        }
        // Example: with the mode at MODE_IN_COMMUNICATION, updateCompat(-1, -1, MODE_NORMAL) keeps
        // the source and stream, sees a new mode, and notifies observers with the new triple. A
        // call that changes nothing notifies nobody and logs nothing.
        if (sAudioSource != audioSource || sStreamType != streamType ||
                sAudioMode != audioMode) {
            sAudioSource = audioSource;
            sStreamType = streamType;
            sAudioMode = audioMode;
            // Observers must not call addObserver or removeObserver from onChanged, because the
            // HashSet is being iterated here and would throw ConcurrentModificationException.
            for (AudioDeviceCompatibilityObserver observer : sCompatibilityObservers) {
                observer.onChanged(audioSource, streamType, audioMode);
            }
            // Logs after every observer has run, with the values in the order mode, stream type,
            // source.
            AudioDeviceUtils.logAudioProfile(TAG, audioMode, streamType, audioSource);
        }
    }

    public static int getAudioMode() {
        return sAudioMode;
    }

    public static int getAudioSource() {
        return sAudioSource;
    }

    public static int getStreamType() {
        return sStreamType;
    }
}
