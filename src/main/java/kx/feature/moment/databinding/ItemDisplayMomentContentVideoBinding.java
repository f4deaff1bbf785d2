/*
 * Binds the item_display_moment_content_video layout, rooted in a MaterialCardView, to typed
 * references for a loading indicator, a visibility group, a placeholder image, a play button and a
 * Media3 PlayerView. inflate creates the views, adds them to parent only when asked, then
 * delegates to bind. bind resolves the five children in a fixed order and throws naming the first
 * ID it misses. The fields are set once in the constructor and never reassigned.
 */
package kx.feature.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kx.feature.moment.R;

public final class ItemDisplayMomentContentVideoBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns that type and bind's cast fails for any other
   * kind of root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides the whole set.
   */
  @NonNull
  public final Group masked;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final MaterialButton playButton;

  /**
   * A PlayerView shows nothing until a Player is attached to it with setPlayer.
   */
  @NonNull
  public final PlayerView video;

  private ItemDisplayMomentContentVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull CircularProgressIndicator loading, @NonNull Group masked,
      @NonNull ImageView placeholder, @NonNull MaterialButton playButton,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.loading = loading;
    this.masked = masked;
    this.placeholder = placeholder;
    this.playButton = playButton;
    this.video = video;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayMomentContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayMomentContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_display_moment_content_video, parent, false);
    // Adding happens before bind, so a missing child throws after the root is already inside
    // parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayMomentContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Lookups run loading, masked, placeholder, play_button, video; e.g. if only video is absent
    // the first four succeed and the error names video.
    missingId: {
      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.masked;
      Group masked = ViewBindings.findChildViewById(rootView, id);
      if (masked == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type raises ClassCastException only after all
      // five children are found.
      return new ItemDisplayMomentContentVideoBinding((MaterialCardView) rootView, loading, masked,
          placeholder, playButton, video);
    }
    // id still holds the failed lookup's ID; getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
