/*
 * Hook through which Hilt's component injects the dependencies of an InformationCommentFragment.
 */
package kx.feature.information.comment;

public interface InformationCommentFragment_GeneratedInjector {
  void injectInformationCommentFragment(InformationCommentFragment informationCommentFragment);
}
