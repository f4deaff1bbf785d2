/*
 * Dagger factory for the AuthEventHandler that AuthModule.INSTANCE provides, and it needs no
 * dependencies.
 */
package kx.data.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kx.common.AuthEventHandler;

public final class AuthModule_UnauthorizedEventHandlerFactory implements Factory<AuthEventHandler> {
  @Override
  public AuthEventHandler get() {
    return unauthorizedEventHandler();
  }

  public static AuthModule_UnauthorizedEventHandlerFactory create() {
    // With no state to hold, every create call returns the same factory instance, which is built
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static AuthEventHandler unauthorizedEventHandler() {
    // A null handler from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.unauthorizedEventHandler());
  }

  private static final class InstanceHolder {
    private static final AuthModule_UnauthorizedEventHandlerFactory INSTANCE = new AuthModule_UnauthorizedEventHandlerFactory();
  }
}
