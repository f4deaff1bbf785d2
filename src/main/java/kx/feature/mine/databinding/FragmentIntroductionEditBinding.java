/*
 * Binds the introduction-edit screen: a TextInputLayout for the text, three TextViews (tips, tips2
 * and warning) and a toolbar, under a NestedCoordinatorLayout. inflate reads
 * fragment_introduction_edit, and bind resolves the five views by id. The binding is built only
 * once every view is found, and it sets no text or state on them itself.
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

public final class FragmentIntroductionEditBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  /**
   * This is the container of the input field; no separate edit-text field is bound, so the text
   * box is reached through this layout.
   */
  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView warning;

  private FragmentIntroductionEditBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull TextInputLayout editLayout, @NonNull TextView tips, @NonNull TextView tips2,
      @NonNull MaterialToolbar toolbar, @NonNull TextView warning) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.tips = tips;
    this.tips2 = tips2;
    this.toolbar = toolbar;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_introduction_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is edit_layout, tips, tips2, toolbar, warning, and id is set before each
    // search. A break therefore leaves it at the first absent view; for example, tips2 is reported
    // if both tips2 and warning are absent.
    missingId: {
      id = R.id.edit_layout;
      TextInputLayout editLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new FragmentIntroductionEditBinding((NestedCoordinatorLayout) rootView, editLayout,
          tips, tips2, toolbar, warning);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
