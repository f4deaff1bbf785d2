// Stand-in for the Huawei audio kit (com.huawei.multimedia.audiokit), which no registry here serves.
package com.huawei.multimedia.audiokit.interfaces;

public interface IAudioKitCallback {
    void onResult(int resultCode);
}
