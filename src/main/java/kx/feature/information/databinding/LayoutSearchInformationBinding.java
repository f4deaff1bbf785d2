/*
 * Wraps the layout_search_information screen: a ConstraintLayout root with a navigation ImageView,
 * a TextInputEditText search field, a search MaterialButton, a history title TextView, a clear
 * ImageView and a history RecyclerView. bind resolves these six views by id in field order. It
 * constructs the binding only when all are found, so every public field is non-null. A missing
 * view throws a NullPointerException naming its resource.
 */
package kx.feature.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import kx.feature.information.R;

public final class LayoutSearchInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RecyclerView history;

  private LayoutSearchInformationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navigation, @NonNull TextInputEditText search, @NonNull MaterialButton searchButton, @NonNull TextView historyTitle, @NonNull ImageView clear, @NonNull RecyclerView history) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.search = search;
    this.searchButton = searchButton;
    this.historyTitle = historyTitle;
    this.clear = clear;
    this.history = history;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its layout params while returning
    // the layout root itself rather than the parent, which is what bind needs. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_search_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before searching so the failure path knows which view was absent.
      // For example, if navigation through history_title are found but clear is missing, the break
      // leaves id at R.id.clear, history is never searched, and the message ends with id/clear.
      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new LayoutSearchInformationBinding((ConstraintLayout) rootView, navigation, search, searchButton, historyTitle, clear, history);
    }
    // Only the failure path reaches this line. getResourceName expands the stored id into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
