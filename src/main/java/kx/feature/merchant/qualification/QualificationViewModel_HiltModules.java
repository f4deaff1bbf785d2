/*
 * Registers QualificationViewModel with Hilt's view model lookup: BindsModule puts the instance
 * into a string-keyed ViewModel map, and KeyModule adds the same string to a key set.
 */
package kx.feature.merchant.qualification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QualificationViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private QualificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kx.feature.merchant.qualification.QualificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QualificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.merchant.qualification.QualificationViewModel";
    }
  }
}
