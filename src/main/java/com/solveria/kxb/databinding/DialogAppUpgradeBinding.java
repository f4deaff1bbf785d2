/*
 * Gives typed access to the upgrade dialog layout: a title, a message and two MaterialButtons.
 * inflate loads the layout without attaching it, adds it to the parent when attachToParent is
 * true, and passes the root to bind. bind resolves message, skip, title and upgrade in that order.
 * It returns a binding only when all four exist, and otherwise reports the first missing ID
 * through a NullPointerException.
 */
package com.solveria.kxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solveria.kxb.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton upgrade;

  private DialogAppUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull MaterialButton skip, @NonNull TextView title, @NonNull MaterialButton upgrade) {
    this.rootView = rootView;
    this.message = message;
    this.skip = skip;
    this.title = title;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the view
    // that failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upgrade;
      MaterialButton upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // Argument order must match the constructor; title and message are both TextView, so
      // swapping them would compile but bind the wrong views.
      return new DialogAppUpgradeBinding((ConstraintLayout) rootView, message, skip, title, upgrade);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
