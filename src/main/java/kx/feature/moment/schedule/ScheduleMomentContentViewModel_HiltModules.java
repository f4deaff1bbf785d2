/*
 * Registers ScheduleMomentContentViewModel with Hilt's view model lookup. BindsModule maps a
 * class-name string key to the view model, and KeyModule adds the same string to a separate key
 * set.
 */
package kx.feature.moment.schedule;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * 定时动态内容页 ViewModel 的 Hilt 绑定模块。
 */
public final class ScheduleMomentContentViewModel_HiltModules {
  private ScheduleMomentContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, or lookups by key will not
     * line up with the key set.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.moment.schedule.ScheduleMomentContentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleMomentContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.moment.schedule.ScheduleMomentContentViewModel";
    }
  }
}
