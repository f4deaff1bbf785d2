package com.netease.lava.api.model;

import java.util.ArrayDeque;

/**
 * Reuses objects: obtain() hands out a pooled object or a new one, release() resets it and keeps
 * it while fewer than maxSize are pooled.
 */
public class RTCMemoryPool<T> {
    public interface OnPoolCallback<T> {
        void onObjectBackToPool(T t);

        T onObjectObtain();
    }

    private final int maxSize;
    private final OnPoolCallback<T> callback;
    private final ArrayDeque<T> pool = new ArrayDeque<>();

    public RTCMemoryPool(int maxSize, OnPoolCallback<T> callback) {
        this.maxSize = maxSize;
        this.callback = callback;
    }

    public synchronized T obtain() {
        T t = pool.poll();
        return t != null ? t : callback.onObjectObtain();
    }

    public synchronized void release(T t) {
        if (t == null) {
            return;
        }
        callback.onObjectBackToPool(t);
        if (pool.size() < maxSize) {
            pool.push(t);
        }
    }
}
