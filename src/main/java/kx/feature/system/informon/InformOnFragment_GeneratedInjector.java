/*
 * Declares the hook a Hilt component uses to inject an InformOnFragment.
 */
package kx.feature.system.informon;

public interface InformOnFragment_GeneratedInjector {
  void injectInformOnFragment(InformOnFragment informOnFragment);
}
