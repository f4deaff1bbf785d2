/*
 * Wraps the business summary card layout in a typed binding. inflate builds the tree from
 * R.layout.content_mine_business, and bind finds the detail button and three TextViews by id.
 * ContentMineBinding calls bind on its view with id business and exposes the result as its
 * business field. bind throws on the first missing id, so callers never see a null field.
 */
package kx.feature.mine.databinding;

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

import kx.feature.mine.R;

public final class ContentMineBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton businessDetail;

  @NonNull
  public final TextView businessTitle;

  @NonNull
  public final TextView businessValue;

  /**
   * Found at the same level as businessValue; bind requires both, so neither can be dropped from
   * the layout on its own.
   */
  @NonNull
  public final TextView channelValue;

  private ContentMineBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton businessDetail, @NonNull TextView businessTitle,
      @NonNull TextView businessValue, @NonNull TextView channelValue) {
    this.rootView = rootView;
    this.businessDetail = businessDetail;
    this.businessTitle = businessTitle;
    this.businessValue = businessValue;
    this.channelValue = channelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMineBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMineBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.content_mine_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMineBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order: business_detail, business_title, business_value, channel_value. If business_title is
    // missing, id holds R.id.business_title at the break and the last two ids are not searched.
    missingId: {
      id = R.id.business_detail;
      MaterialButton businessDetail = ViewBindings.findChildViewById(rootView, id);
      if (businessDetail == null) {
        break missingId;
      }

      id = R.id.business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.business_value;
      TextView businessValue = ViewBindings.findChildViewById(rootView, id);
      if (businessValue == null) {
        break missingId;
      }

      id = R.id.channel_value;
      TextView channelValue = ViewBindings.findChildViewById(rootView, id);
      if (channelValue == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view exception below.
      return new ContentMineBusinessBinding((ConstraintLayout) rootView, businessDetail,
          businessTitle, businessValue, channelValue);
    }
    // Turns the int id into its package:type/name form so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
