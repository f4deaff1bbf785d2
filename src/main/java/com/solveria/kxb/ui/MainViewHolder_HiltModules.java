/*
 * Registers MainViewHolder with Hilt's view-model lookup through two modules. BindsModule puts the
 * instance into a ViewModel map under the class name, and KeyModule adds that same name to the key
 * set.
 */
package com.solveria.kxb.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewHolder_HiltModules {
  private MainViewHolder_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.solveria.kxb.ui.MainViewHolder")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewHolder vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the name used as the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solveria.kxb.ui.MainViewHolder";
    }
  }
}
