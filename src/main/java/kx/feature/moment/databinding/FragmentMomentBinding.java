/*
 * Holds typed references to the views of the fragment_moment layout, including a nested
 * FragmentMomentHeaderBinding for the header view. inflate creates the layout and passes its root
 * to bind. bind finds each required child by id, stops at the first absent one and throws with its
 * resource name. The root is exposed twice, as rootView and as fragmentMomentDetail, because both
 * hold the same NestedCoordinatorLayout.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.moment.R;
import kx.ui.FullScreenEmptyView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final TextView informationError;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView comments;

  /**
   * Same object as rootView; bind takes it by casting the root instead of looking it up.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentMomentDetail;

  @NonNull
  public final TextInputLayout inputMessage;

  @NonNull
  public final View inputMessageMask;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppBarLayout momentAppBar;

  @NonNull
  public final CollapsingToolbarLayout momentCollapsing;

  /**
   * Wraps the header view in its own binding, so the header's children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final FragmentMomentHeaderBinding momentHeader;

  @NonNull
  public final FullScreenEmptyView notFound;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order differs from field declaration order: informationError is declared first but
   * comes last here. Calls must follow this constructor's order.
   */
  private FragmentMomentBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView comments,
      @NonNull NestedCoordinatorLayout fragmentMomentDetail, @NonNull TextInputLayout inputMessage,
      @NonNull View inputMessageMask, @NonNull FrameLayout loading,
      @NonNull AppBarLayout momentAppBar, @NonNull CollapsingToolbarLayout momentCollapsing,
      @NonNull FragmentMomentHeaderBinding momentHeader, @NonNull FullScreenEmptyView notFound,
      @NonNull MaterialToolbar toolbar, @NonNull TextView informationError) {
    this.informationError = informationError;
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.comments = comments;
    this.fragmentMomentDetail = fragmentMomentDetail;
    this.inputMessage = inputMessage;
    this.inputMessageMask = inputMessageMask;
    this.loading = loading;
    this.momentAppBar = momentAppBar;
    this.momentCollapsing = momentCollapsing;
    this.momentHeader = momentHeader;
    this.notFound = notFound;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; with true, inflate
    // would return the parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Views are checked in this order, so when several are absent only the earliest one in this
    // sequence is named in the exception.
    missingId: {
      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this reference comes from casting the
      // root itself. It needs no null check, and a root of another type throws ClassCastException
      // here.
      NestedCoordinatorLayout fragmentMomentDetail = (NestedCoordinatorLayout) rootView;

      id = R.id.input_message;
      TextInputLayout inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_message_mask;
      View inputMessageMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageMask == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moment_app_bar;
      AppBarLayout momentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (momentAppBar == null) {
        break missingId;
      }

      id = R.id.moment_collapsing;
      CollapsingToolbarLayout momentCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (momentCollapsing == null) {
        break missingId;
      }

      id = R.id.moment_header;
      // Found as a plain View and wrapped on the next line. The header's own children are resolved
      // by FragmentMomentHeaderBinding.bind, not by this method.
      View momentHeader = ViewBindings.findChildViewById(rootView, id);
      if (momentHeader == null) {
        break missingId;
      }
      FragmentMomentHeaderBinding binding_momentHeader = FragmentMomentHeaderBinding.bind(momentHeader);

      id = R.id.not_found;
      FullScreenEmptyView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // informationError is checked last, so any other missing view is reported ahead of it.
      id = R.id.information_error;
      TextView informationError = ViewBindings.findChildViewById(rootView, id);
      if (informationError == null) {
        break missingId;
      }

      return new FragmentMomentBinding((NestedCoordinatorLayout) rootView, bottomBar, comments,
          fragmentMomentDetail, inputMessage, inputMessageMask, loading, momentAppBar,
          momentCollapsing, binding_momentHeader, notFound, toolbar, informationError);
    }
    // id still holds the last id attempted, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
