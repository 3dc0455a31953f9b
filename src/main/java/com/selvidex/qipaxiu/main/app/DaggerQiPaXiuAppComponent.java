/*
 * Builds the app-level component from a module that is required. getContext asks that module each
 * time it is called and rejects a null result. The module must be given to the builder before
 * build(), or build() throws IllegalStateException.
 */
package com.selvidex.qipaxiu.main.app;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * The app component hands out the one application Context that its module holds.
 */
public final class DaggerQiPaXiuAppComponent implements QiPaXiuAppComponent {
  private final QiPaXiuAppModule qiPaXiuAppModule;

  private DaggerQiPaXiuAppComponent(Builder builder) {
    assert builder != null;
    this.qiPaXiuAppModule = builder.qiPaXiuAppModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    // Nothing is cached here: the module is asked on every call. A null Context throws
    // NullPointerException at this point instead of reaching the caller.
    return Preconditions.checkNotNull(
        qiPaXiuAppModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private QiPaXiuAppModule qiPaXiuAppModule;

    private Builder() {}

    public QiPaXiuAppComponent build() {
      if (qiPaXiuAppModule == null) {
        // The setter already rejects null, so this fires only when the setter was never called.
        throw new IllegalStateException(QiPaXiuAppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQiPaXiuAppComponent(this);
    }

    public Builder qiPaXiuAppModule(QiPaXiuAppModule qiPaXiuAppModule) {
      this.qiPaXiuAppModule = Preconditions.checkNotNull(qiPaXiuAppModule);
      return this;
    }
  }
}
