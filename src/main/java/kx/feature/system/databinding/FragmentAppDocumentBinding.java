/*
 * View binding for the fragment_app_document layout, holding its toolbar and web view. inflate
 * builds the view tree detached, adds it to the parent only when asked, then hands it to bind.
 * bind looks up each required child and throws with the resource name of the first one that is
 * missing.
 */
package kx.feature.system.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.system.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentAppDocumentBinding implements ViewBinding {
  /**
   * Set from the cast in bind, which lets getRoot return this narrower type instead of a plain
   * View.
   */
  private final NestedCoordinatorLayout rootView;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  private FragmentAppDocumentBinding(NestedCoordinatorLayout rootView,
      MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentAppDocumentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated with nothing to attach to.
    return inflate(inflater, null, false);
  }

  public static FragmentAppDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the call returns the layout root itself rather
    // than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_app_document, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAppDocumentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it still names the view that was not
      // found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedCoordinatorLayout; any other root type
      // throws ClassCastException.
      return new FragmentAppDocumentBinding((NestedCoordinatorLayout) rootView, toolbar, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
