/*
 * Gives typed access to the views of the item_recent_chat layout: a ConstraintLayout root, a
 * content ConstraintLayout, an avatar, four text views, a plain notNotifyBadge view and three
 * MaterialButtons named stick, read and delete. inflate creates the tree and passes it to bind,
 * which also accepts a view inflated elsewhere. bind resolves the ten children by id in
 * declaration order and constructs the object only if all are found.
 */
package kx.feature.chat.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;
import kx.feature.chat.R;

public final class ItemRecentChatBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, distinct from the content layout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView badge;

  /**
   * Typed only as View, so any view class under not_notify_badge satisfies bind.
   */
  @NonNull
  public final View notNotifyBadge;

  /**
   * stick, read and delete are the last three lookups in bind, so a missing button is reported
   * only when every earlier view exists.
   */
  @NonNull
  public final MaterialButton stick;

  @NonNull
  public final MaterialButton read;

  @NonNull
  public final MaterialButton delete;

  /**
   * Private; its eleven arguments arrive only from bind, each already checked to be non-null.
   */
  private ItemRecentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull ShapeableImageView avatar, @NonNull TextView name, @NonNull TextView info, @NonNull TextView time, @NonNull TextView badge, @NonNull View notNotifyBadge, @NonNull MaterialButton stick, @NonNull MaterialButton read, @NonNull MaterialButton delete) {
    this.rootView = rootView;
    this.content = content;
    this.avatar = avatar;
    this.name = name;
    this.info = info;
    this.time = time;
    this.badge = badge;
    this.notNotifyBadge = notNotifyBadge;
    this.stick = stick;
    this.read = read;
    this.delete = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it. Parent is
   * passed to the inflater either way so the root gets layout params.
   */
  @NonNull
  public static ItemRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in a fixed order, and any null exits with id holding that view's id.
    // Example: if content through badge exist but not_notify_badge is absent, the exception names
    // not_notify_badge and the three buttons are never searched.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.not_notify_badge;
      View notNotifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (notNotifyBadge == null) {
        break missingId;
      }

      id = R.id.stick;
      MaterialButton stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.read;
      MaterialButton read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemRecentChatBinding((ConstraintLayout) rootView, content, avatar, name, info, time, badge, notNotifyBadge, stick, read, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
