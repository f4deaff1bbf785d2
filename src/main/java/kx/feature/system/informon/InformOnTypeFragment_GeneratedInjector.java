/*
 * Declares the hook a Hilt component uses to inject an InformOnTypeFragment.
 */
package kx.feature.system.informon;

public interface InformOnTypeFragment_GeneratedInjector {
  void injectInformOnTypeFragment(InformOnTypeFragment informOnTypeFragment);
}
