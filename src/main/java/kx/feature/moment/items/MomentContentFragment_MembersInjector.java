/*
 * Fills the authEventHandler field of a MomentContentFragment from a provider. injectMembers
 * requests a value from the provider each time it runs and hands it to the static
 * injectAuthEventHandler. Callers holding a handler already can call that method themselves.
 * create simply wraps the constructor.
 */
package kx.feature.moment.items;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.common.AuthEventHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentContentFragment_MembersInjector implements MembersInjector<MomentContentFragment> {
  private final Provider<AuthEventHandler> authEventHandlerProvider;

  public MomentContentFragment_MembersInjector(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    this.authEventHandlerProvider = authEventHandlerProvider;
  }

  public static MembersInjector<MomentContentFragment> create(
      Provider<AuthEventHandler> authEventHandlerProvider) {
    return new MomentContentFragment_MembersInjector(authEventHandlerProvider);
  }

  @Override
  public void injectMembers(MomentContentFragment instance) {
    injectAuthEventHandler(instance, authEventHandlerProvider.get());
  }

  public static void injectAuthEventHandler(MomentContentFragment instance,
      AuthEventHandler authEventHandler) {
    // The direct assignment requires the fragment's field to be non-private and reachable from
    // this package.
    instance.authEventHandler = authEventHandler;
  }
}
