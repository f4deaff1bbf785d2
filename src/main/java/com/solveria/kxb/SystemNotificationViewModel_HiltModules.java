package com.solveria.kxb;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor blocks instances; only the nested modules are used.
 */
public final class SystemNotificationViewModel_HiltModules {
  private SystemNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified name. It must stay identical to the string
     * KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.solveria.kxb.SystemNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SystemNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solveria.kxb.SystemNotificationViewModel";
    }
  }
}
