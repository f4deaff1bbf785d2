/*
 * Declares the single method a Hilt component uses to inject an InformOnFragment.
 */
package kx.system.informon;

public interface InformOnFragment_GeneratedInjector {
  void injectInformOnFragment(InformOnFragment informOnFragment);
}
