/*
 * Wraps the root ConstraintLayout of the popup_invest_remark_tips layout, with no child view
 * fields. inflate inflates the layout and passes it to bind, which checks the root for null and
 * casts it.
 */
package kx.feature.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kx.feature.invest.R;

public final class PopupInvestRemarkTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupInvestRemarkTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInvestRemarkTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInvestRemarkTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added below, so parent must be non-null.
    View root = inflater.inflate(R.layout.popup_invest_remark_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInvestRemarkTipsBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so a null root is rejected here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    return new PopupInvestRemarkTipsBinding((ConstraintLayout) rootView);
  }
}
