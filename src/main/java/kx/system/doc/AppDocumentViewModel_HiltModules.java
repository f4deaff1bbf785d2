/*
 * Registers AppDocumentViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a string-keyed map of ViewModel bindings, and KeyModule adds
 * the same class-name string to the key set.
 */
package kx.system.doc;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppDocumentViewModel_HiltModules {
  /**
   * Not instantiated; the class only groups the two nested modules.
   */
  private AppDocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body: Dagger binds ViewModel to the AppDocumentViewModel instance
     * from that type's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("kx.system.doc.AppDocumentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppDocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kx.system.doc.AppDocumentViewModel";
    }
  }
}
