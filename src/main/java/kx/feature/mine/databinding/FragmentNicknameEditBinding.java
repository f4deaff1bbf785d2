/*
 * Binds the fragment_nickname_edit layout's text input container, two text views and toolbar to
 * fields. inflate creates the view tree and passes its root to bind. bind looks up the four
 * children by id and throws NullPointerException naming the first one missing. It then casts the
 * root to NestedCoordinatorLayout for getRoot.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import kx.feature.mine.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentNicknameEditBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * The TextInputLayout container, not the text field inside it; callers reach the field through
   * this view, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView warning;

  private FragmentNicknameEditBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull TextView tips,
      @NonNull MaterialToolbar toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.tips = tips;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, so that case requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNicknameEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in order edit_layout, tips, toolbar, warning; if only warning is absent, the first
    // three lookups succeed and the message names warning.
    missingId: {
      id = R.id.edit_layout;
      TextInputLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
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

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of the wrong type throws
      // ClassCastException at this point.
      return new FragmentNicknameEditBinding((NestedCoordinatorLayout) rootView, editLayout, tips,
          toolbar, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
