/*
 * Binds the content_user_business layout, whose root is a ConstraintLayout, to typed fields for
 * one MaterialButton and three TextViews. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws NullPointerException naming the first id it cannot find.
 */
package kx.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kx.feature.user.R;

public final class ContentUserBusinessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton businessDetail;

  public final TextView businessTitle;

  public final TextView businessValue;

  public final TextView channelValue;

  private ContentUserBusinessBinding(ConstraintLayout rootView,
      MaterialButton businessDetail, TextView businessTitle,
      TextView businessValue, TextView channelValue) {
    this.rootView = rootView;
    this.businessDetail = businessDetail;
    this.businessTitle = businessTitle;
    this.businessValue = businessValue;
    this.channelValue = channelValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentUserBusinessBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static ContentUserBusinessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout root either way. Attaching is done
    // afterward by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_user_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentUserBusinessBinding bind(View rootView) {
    // The id of the last looked-up view is reported if one is missing.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id and
    // skips the constructor call.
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

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ContentUserBusinessBinding((ConstraintLayout) rootView, businessDetail,
          businessTitle, businessValue, channelValue);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
