/*
 * Declares the single method a Hilt component uses to inject an InformOnTypeFragment.
 */
package kx.system.informon;

public interface InformOnTypeFragment_GeneratedInjector {
  void injectInformOnTypeFragment(InformOnTypeFragment informOnTypeFragment);
}
