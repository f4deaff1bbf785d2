/*
 * Binds the fragment_edit_quick_reply layout: a NestedCoordinatorLayout root, a TextInputEditText
 * input and a MaterialToolbar. Both inflate overloads end in bind. bind casts the root, finds
 * input and then the toolbar, and either returns a holder whose fields are all set or throws
 * NullPointerException naming the missing id. getRoot and fragmentEditQuickReply return the same
 * view.
 */
package kx.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import kx.feature.chat.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEditQuickReplyBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final NestedCoordinatorLayout fragmentEditQuickReply;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentEditQuickReplyBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull NestedCoordinatorLayout fragmentEditQuickReply,
      @NonNull TextInputEditText input, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentEditQuickReply = fragmentEditQuickReply;
    this.input = input;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent,
    // while attaching is done only by the explicit addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditQuickReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is named in the exception.
    int id;
    missingId: {
      // The root is the fragmentEditQuickReply field, taken by cast because findChildViewById
      // never returns the root. Any other root type throws ClassCastException here.
      NestedCoordinatorLayout fragmentEditQuickReply = (NestedCoordinatorLayout) rootView;

      id = R.id.input;
      // input is checked before the toolbar, so when both are missing only input is reported.
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEditQuickReplyBinding((NestedCoordinatorLayout) rootView,
          fragmentEditQuickReply, input, toolbar);
    }
    // Reached only through a break, so id is the failed lookup. For example, if input exists but
    // the toolbar does not, id is R.id.toolbar and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
