// Stand-in for the Huawei audio kit (com.huawei.multimedia.audiokit), which no registry here serves.
package com.huawei.multimedia.audiokit.interfaces;

/** The karaoke (ear-back) feature; {@link HwAudioKit#createFeature} never yields one here. */
public abstract class HwAudioKaraokeFeatureKit {
    public enum ParameName {
        CMD_SET_VOCAL_VOLUME_BASE
    }

    public abstract int setParameter(ParameName name, int value);

    public abstract int enableKaraokeFeature(boolean enable);

    public abstract void destroy();
}
