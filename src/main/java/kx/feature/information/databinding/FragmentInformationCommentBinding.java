/*
 * Wraps the views of the fragment_information_comment layout in non-null fields: a comment list, a
 * bottom bar with a text input and a plain overlay view, and a toolbar. inflate builds the layout
 * and passes its root to bind. bind resolves the five children one by one and stops with a
 * NullPointerException that names the first one it cannot find. The root is also cast to
 * NestedCoordinatorLayout, so a layout whose root has another type fails inside bind rather than
 * at a later use.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.information.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentInformationCommentBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView comments;

  /**
   * Same object as rootView, so this public field and getRoot return the same view.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentInformationComment;

  @NonNull
  public final TextInputLayout inputMessage;

  /**
   * Typed only as View, so bind accepts a view of any class that carries the input_message_mask
   * id.
   */
  @NonNull
  public final View inputMessageMask;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentInformationCommentBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView comments,
      @NonNull NestedCoordinatorLayout fragmentInformationComment,
      @NonNull TextInputLayout inputMessage, @NonNull View inputMessageMask,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.comments = comments;
    this.fragmentInformationComment = fragmentInformationComment;
    this.inputMessage = inputMessage;
    this.inputMessageMask = inputMessageMask;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters; the inflated root comes back
    // detached and is attached below only on request.
    View root = inflater.inflate(R.layout.fragment_information_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception below.
    int id;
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

      // This cast sits between lookups, so a wrong root type shows up as ClassCastException only
      // after bottom_bar and comments were found. If either of those is missing, that id is
      // reported first.
      NestedCoordinatorLayout fragmentInformationComment = (NestedCoordinatorLayout) rootView;

      id = R.id.input_message;
      // findChildViewById is generic, so this assignment casts the found view: an input_message id
      // on a view that is not a TextInputLayout throws ClassCastException instead of reaching the
      // null check.
      TextInputLayout inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_message_mask;
      View inputMessageMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageMask == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInformationCommentBinding((NestedCoordinatorLayout) rootView, bottomBar,
          comments, fragmentInformationComment, inputMessage, inputMessageMask, toolbar);
    }
    // getResourceName turns the saved int id into a readable name. For example, a missing
    // input_message_mask gives a message ending with a name of the form
    // package:id/input_message_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
