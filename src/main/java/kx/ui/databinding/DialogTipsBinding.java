/*
 * Binds the dialog_tips layout to seven fields under a ConstraintLayout root: TextViews title,
 * sub_title, status, content, remark and warning, and a plain View divider. inflate turns the
 * layout into a view tree, and bind looks each child up by id in that order, building the instance
 * only if all seven are found. The first id with no view stops the lookups and becomes the message
 * of a NullPointerException.
 */
package kx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kx.ui.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView warning;

  private DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subTitle, @NonNull TextView status, @NonNull View divider, @NonNull TextView content, @NonNull TextView remark, @NonNull TextView warning) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
    this.status = status;
    this.divider = divider;
    this.content = content;
    this.remark = remark;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // expects. When attachToParent is true, the root is added by hand, which relies on parent not
    // being null.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed only as View, so any kind of view with this id is accepted, while the
      // TextView lookups throw ClassCastException for a view of another type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogTipsBinding((ConstraintLayout) rootView, title, subTitle, status, divider, content, remark, warning);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
