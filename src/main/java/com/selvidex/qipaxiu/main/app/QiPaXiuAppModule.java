/*
 * Keeps the Context passed to its constructor and provides that same object as the app-scoped
 * Context binding.
 */
package com.selvidex.qipaxiu.main.app;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class QiPaXiuAppModule {
    private Context mContext;

    public QiPaXiuAppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return mContext;
    }
}
