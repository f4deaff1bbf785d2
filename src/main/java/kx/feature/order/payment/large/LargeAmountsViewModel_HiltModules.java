/*
 * Registers LargeAmountsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a map keyed by its fully qualified class name. KeyModule adds
 * the same name to a key set.
 */
package kx.feature.order.payment.large;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LargeAmountsViewModel_HiltModules {
    private LargeAmountsViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("kx.feature.order.payment.large.LargeAmountsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(LargeAmountsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This text must stay identical to the @StringKey on BindsModule.binds, or the map
            // entry and the key set name different classes.
            return "kx.feature.order.payment.large.LargeAmountsViewModel";
        }
    }
}
