package com.solveria.kxb;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.data.system.InitializerProvider;

/**
 * Sets the injectable fields of a dialog that already exists. The field must stay non-private so
 * this class can write it.
 */
public final class AgreementDialog_MembersInjector implements MembersInjector<AgreementDialog> {
  private final Provider<InitializerProvider> agreementProvider;

  public AgreementDialog_MembersInjector(Provider<InitializerProvider> agreementProvider) {
    this.agreementProvider = agreementProvider;
  }

  public static MembersInjector<AgreementDialog> create(
      Provider<InitializerProvider> agreementProvider) {
    return new AgreementDialog_MembersInjector(agreementProvider);
  }

  @Override
  public void injectMembers(AgreementDialog instance) {
    // Calls the provider on every injection. Whether the same object comes back depends on how the
    // binding is scoped.
    injectAgreementProvider(instance, agreementProvider.get());
  }

  public static void injectAgreementProvider(AgreementDialog instance,
      InitializerProvider agreementProvider) {
    // Writes the field directly, so renaming it or making it private breaks this line.
    instance.agreementProvider = agreementProvider;
  }
}
