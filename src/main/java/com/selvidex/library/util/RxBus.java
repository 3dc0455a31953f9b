/*
 * Singleton facade over an hwangjr Bus. It forwards register, unregister and post calls, and keeps
 * an identity-based set of registered objects so callers can ask whether a given object is
 * currently registered.
 */
package com.selvidex.library.util;

import com.hwangjr.rxbus.Bus;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * 事件总线，转交给 hwangjr 的 Bus（订阅方法用 @Subscribe/@Tag 注解），
 * 另外记录注册过的对象，供 hasRegistered 查询。
 */
public class RxBus {

    private static volatile RxBus sInstance;

    private final Bus mBus = com.hwangjr.rxbus.RxBus.get();
    /**
     * Keyed by identity, so two distinct objects that are equals() to each other are tracked
     * separately. The wrapper makes membership checks thread-safe.
     */
    private final Set<Object> mRegistered =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));

    private RxBus() {
    }

    public static RxBus get() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * The object is recorded only after the bus accepts it, so if mBus.register throws,
     * hasRegistered stays false.
     */
    public void register(Object object) {
        mBus.register(object);
        mRegistered.add(object);
    }

    /**
     * The record is removed before the bus call, so hasRegistered is already false even if
     * mBus.unregister throws.
     */
    public void unregister(Object object) {
        mRegistered.remove(object);
        mBus.unregister(object);
    }

    public boolean hasRegistered(Object object) {
        return mRegistered.contains(object);
    }

    /** 发送默认 tag 的事件 */
    public void post(Object event) {
        mBus.post(event);
    }

    /** 发送指定 tag 的事件 */
    public void post(String tag, Object event) {
        mBus.post(tag, event);
    }
}
