package com.solveria.kxb;

/**
 * Lets the component fill AgreementDialog's fields, since Dagger does not construct the dialog.
 */
public interface AgreementDialog_GeneratedInjector {
  void injectAgreementDialog(AgreementDialog agreementDialog);
}
