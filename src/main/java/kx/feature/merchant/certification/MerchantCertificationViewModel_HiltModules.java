/*
 * Registers MerchantCertificationViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule binds the instance into a ViewModel map keyed by its fully qualified class
 * name, and KeyModule contributes that same name to a key set.
 */
package kx.feature.merchant.certification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantCertificationViewModel_HiltModules {
  private MerchantCertificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without also changing the string KeyModule.provide() returns leaves the
     * map and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("kx.feature.merchant.certification.MerchantCertificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MerchantCertificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.feature.merchant.certification.MerchantCertificationViewModel";
    }
  }
}
