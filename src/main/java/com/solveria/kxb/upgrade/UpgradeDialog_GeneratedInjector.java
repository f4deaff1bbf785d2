/*
 * Declares the method Dagger uses to inject an UpgradeDialog.
 */
package com.solveria.kxb.upgrade;

public interface UpgradeDialog_GeneratedInjector {
  void injectUpgradeDialog(UpgradeDialog upgradeDialog);
}
