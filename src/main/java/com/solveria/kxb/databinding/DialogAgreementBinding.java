/*
 * Gives typed access to the agreement dialog layout: two buttons and a text view. inflate loads
 * the layout, optionally attaches it, then calls bind. bind looks the views up by ID in a fixed
 * order and builds the binding only if all three are found; otherwise it throws with the missing
 * ID's resource name.
 */
package com.solveria.kxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solveria.kxb.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button reject;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button accept,
      @NonNull TextView content, @NonNull Button reject) {
    this.rootView = rootView;
    this.accept = accept;
    this.content = content;
    this.reject = reject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run accept, content, reject. If content and reject are both missing, only content is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-ID error.
      return new DialogAgreementBinding((ConstraintLayout) rootView, accept, content, reject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
