/*
 * Drives hardware in-ear monitoring through Huawei AudioKit. One lazily created instance builds an
 * HwAudioKit with a result callback, initializes it, and requests the karaoke feature object right
 * away. The callback then runs asynchronously and updates mState and isPlatformSupported, so
 * isEarBackSupported reports false until a success code arrives. The start, stop and volume
 * methods all go through the karaoke feature object. They return -1 when that object was never
 * created or when the call throws.
 */
package com.netease.lava.nertc.vendor.earback;

import android.content.Context;

import com.huawei.multimedia.audiokit.interfaces.HwAudioKaraokeFeatureKit;
import com.huawei.multimedia.audiokit.interfaces.HwAudioKit;
import com.huawei.multimedia.audiokit.interfaces.IAudioKitCallback;
import com.netease.lava.webrtc.voiceengine.IHardwareEarback;

public class HuaweiEarbackImpl implements IHardwareEarback {
    /**
     * Values the AudioKit callback writes into mState; mState keeps its initial -1 until the first
     * callback arrives.
     */
    public static final int HW_AUDIOKIT_NOT_SUPPORTED = 0;
    public static final int HW_AUDIOKIT_READY = 1;
    public static final int HW_AUDIOKIT_RELEASED = 2;
    public static final int HW_AUDIOKIT_KARAOKE_READY = 3;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HuaweiEarbackImpl mInstance;
    HwAudioKit mHwAudioKit;
    HwAudioKaraokeFeatureKit mHwAudioKaraokeFeatureKit;

    private boolean isPlatformSupported = false;
    private int mState = -1;
    private IAudioKitCallback callBack;
    private Context mContext;

    /**
     * Only the Context given on the first call is used; later calls return the existing instance
     * and ignore their argument.
     */
    public static HuaweiEarbackImpl getInstance(Context context) {

        if (mInstance == null) {
            synchronized (HuaweiEarbackImpl.class) {
                if (mInstance == null) {
                    mInstance = new HuaweiEarbackImpl(context);
                }
            }
        }

        return mInstance;
    }

    private HuaweiEarbackImpl(Context context) {
        try {
            callBack = new IAudioKitCallback() {
                public void onResult(int errorCode) {
                    try {  // 接口IAudioKitCallback 中，覆盖onResult接口，监听播放器状态
                        switch (errorCode) {
                            case 0:  // 播放引擎初始化完成

                                mState = HW_AUDIOKIT_READY;
                                // Code 0 only means the engine is up; support then depends on
                                // whether the kit reports the karaoke feature.
                                isPlatformSupported = mHwAudioKit.isFeatureSupported(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);
                                break;
                            case 1000:  // 卡拉OK特性就绪

                                mState = HW_AUDIOKIT_KARAOKE_READY;
                                isPlatformSupported = true;
                                break;
                            // Any other code marks the state as not supported but leaves
                            // isPlatformSupported as it was.
                            default:
                                mState = HW_AUDIOKIT_NOT_SUPPORTED;
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            mContext = context;
            mHwAudioKit = new HwAudioKit(mContext, callBack);
            mHwAudioKit.initialize();
            // The feature is requested right after initialize, without waiting for the callback.
            // If creation throws, the field stays null and every control method below returns -1.
            mHwAudioKaraokeFeatureKit = (HwAudioKaraokeFeatureKit) mHwAudioKit.createFeature(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);  // 创建播放特性

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {  // 释放播放引擎

        // Destroys the kit before the feature. Either field may be null when the constructor threw
        // part way, hence the separate checks.
        if (mHwAudioKit != null) {
            mHwAudioKit.destroy();
        }

        if (mHwAudioKaraokeFeatureKit != null) {  // 释放播放特性
            mHwAudioKaraokeFeatureKit.destroy();
        }

        super.finalize();
    }


    @Override
    public int setEarBackVolume(int percent) {
        try {
            if (mHwAudioKaraokeFeatureKit == null) {
                return -1;
            }
            // percent is passed through unchanged as the base vocal volume, and the kit's return
            // code is returned as is.
            return mHwAudioKaraokeFeatureKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_VOLUME_BASE, percent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return -1;
    }

    @Override
    public int startHardwareEarBack() {
        try {
            if (mHwAudioKaraokeFeatureKit == null) {
                return -1;
            }

            // The caller receives this enable result; the result of the volume call that follows
            // is ignored.
            int ret = mHwAudioKaraokeFeatureKit.enableKaraokeFeature(true);
            // Every start resets the monitoring volume to 100, overwriting any value set before.
            setEarBackVolume(100);
            return ret;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public int stopHardwareEarBack() {
        try {
            if (mHwAudioKaraokeFeatureKit == null) {
                return -1;
            }
            return mHwAudioKaraokeFeatureKit.enableKaraokeFeature(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean isEarBackSupported() {
        return isPlatformSupported;
    }

}
