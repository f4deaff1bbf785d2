/*
 * Registers AddBankCardViewModel for Hilt's ViewModel lookup. KeyModule is installed in
 * ActivityRetainedComponent and adds the class name to the key set. BindsModule is installed in
 * ViewModelComponent and binds the ViewModel into a map under the same string.
 */
package kx.feature.mine.bank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBankCardViewModel_HiltModules {
  private AddBankCardViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.mine.bank.AddBankCardViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string exactly, since both identify this ViewModel by
     * that value.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.mine.bank.AddBankCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddBankCardViewModel viewModel);
  }
}
