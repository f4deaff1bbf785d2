/*
 * Inflates or wraps the purpose-screen layout and exposes its root FrameLayout and the purpose
 * TextView as typed fields, so callers avoid repeated view lookups. Both inflate overloads lead
 * into bind, which checks the one required child and fails at once if it is absent.
 */
package kx.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.permission.R;

public final class ActivityPermissionPurposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityPermissionPurpose;

  @NonNull
  public final TextView purpose;

  private ActivityPermissionPurposeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityPermissionPurpose, @NonNull TextView purpose) {
    this.rootView = rootView;
    this.activityPermissionPurpose = activityPermissionPurpose;
    this.purpose = purpose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so the same bind path
    // runs either way; passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_permission_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionPurposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the FrameLayout, so passing a view of another type throws
      // ClassCastException here.
      FrameLayout activityPermissionPurpose = (FrameLayout) rootView;

      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        // Leaving the labelled block skips the return and falls to the exception below, with id
        // still holding the ID that was not found.
        break missingId;
      }

      return new ActivityPermissionPurposeBinding((FrameLayout) rootView,
          activityPermissionPurpose,
          purpose);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
