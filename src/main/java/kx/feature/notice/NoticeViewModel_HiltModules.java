/*
 * Registers NoticeViewModel with Hilt's view model lookup. BindsModule maps a class-name string
 * key to the view model, and KeyModule adds the same string to a separate key set.
 */
package kx.feature.notice;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * NoticeViewModel 的 Hilt 绑定模块。
 */
public final class NoticeViewModel_HiltModules {
  private NoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, or lookups will not line up
     * with the key set.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.notice.NoticeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.notice.NoticeViewModel";
    }
  }
}
