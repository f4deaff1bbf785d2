/*
 * Binds the fragment_certification_result layout, holding nine required child views. These are a
 * button, bottom bar, Lottie animation, image, a nested ConstraintLayout, two text views, a
 * toolbar and a WebView. The inflate overloads create the tree and pass it to bind. bind checks
 * the children one by one in declaration order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package kx.feature.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import kx.feature.merchant.R;
import kx.ui.NestedCoordinatorLayout;

/**
 * A view binding class for the layout file R.layout.fragment_certification_result.
 */
public final class FragmentCertificationResultBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; its static type matches the layout's top-level
   * NestedCoordinatorLayout.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ImageView image;

  /**
   * Bound like any other child. The layout's nested ConstraintLayout with ID normal is exposed so
   * callers can work with that group as a single view.
   */
  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tips;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentCertificationResultBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull BottomAppBar bottomBar,
      @NonNull LottieAnimationView icon, @NonNull ImageView image, @NonNull ConstraintLayout normal,
      @NonNull TextView status, @NonNull TextView tips, @NonNull MaterialToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.action = action;
    this.bottomBar = bottomBar;
    this.icon = icon;
    this.image = image;
    this.normal = normal;
    this.status = status;
    this.tips = tips;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // actual attach follows only on request.
    View root = inflater.inflate(R.layout.fragment_certification_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unconditionally in that branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, instead of nesting nine ifs.
    missingId: {
      // The order of these lookups decides which ID gets reported when several are missing. For
      // example, if both icon and web_view are absent, only icon is named.
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.normal;
      ConstraintLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is located the same way as the simpler views. A layout without a web_view
      // child is rejected here like any other missing view.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two views of the same
      // type, such as status and tips, would still compile but bind the wrong widgets.
      return new FragmentCertificationResultBinding((NestedCoordinatorLayout) rootView, action,
          bottomBar, icon, image, normal, status, tips, toolbar, webView);
    }
    // Only reached after a break. id still holds the ID that failed, and getResourceName turns it
    // into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
