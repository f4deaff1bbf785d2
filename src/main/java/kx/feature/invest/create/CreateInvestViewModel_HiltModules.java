/*
 * Registers CreateInvestViewModel with Hilt's view-model lookup in two halves. BindsModule places
 * the view model into a string-keyed ViewModel map, and KeyModule contributes the same string to a
 * key set. Both use the class's fully qualified name, so moving or renaming the class requires
 * changing both literals together.
 */
package kx.feature.invest.create;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateInvestViewModel_HiltModules {
  private CreateInvestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.invest.create.CreateInvestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateInvestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.invest.create.CreateInvestViewModel";
    }
  }
}
