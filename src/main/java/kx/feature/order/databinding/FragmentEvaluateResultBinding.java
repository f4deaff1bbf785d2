/*
 * Holds typed references to the views of the fragment_evaluate_result layout: an app bar, a
 * toolbar, a RecyclerView and a header subtree wrapped in an ItemEvaluateResultHeaderBinding. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up four child ids in
 * order. The first missing id ends the search with a NullPointerException naming it.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentEvaluateResultBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView content;

  /**
   * Nested binding over the evaluate_statistics subtree; its own views are reached through this
   * object.
   */
  @NonNull
  public final ItemEvaluateResultHeaderBinding evaluateStatistics;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind constructs instances, after all four lookups succeed.
   */
  private FragmentEvaluateResultBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView content,
      @NonNull ItemEvaluateResultHeaderBinding evaluateStatistics,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.evaluateStatistics = evaluateStatistics;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually, so bind gets the layout root
   * rather than parent. A null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evaluate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other layouts, no view here is taken from the root by cast before the lookups, so a
   * root of the wrong type fails with ClassCastException only at the final constructor call. A
   * missing content view leaves id at R.id.content, and the message names it.
   */
  @NonNull
  public static FragmentEvaluateResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_statistics;
      View evaluateStatistics = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStatistics == null) {
        break missingId;
      }
      // Delegates to the nested class's bind; an exception from it leaves this method before
      // toolbar is checked.
      ItemEvaluateResultHeaderBinding binding_evaluateStatistics = ItemEvaluateResultHeaderBinding.bind(evaluateStatistics);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEvaluateResultBinding((NestedCoordinatorLayout) rootView, appbar, content,
          binding_evaluateStatistics, toolbar);
    }
    // Turns the id recorded at the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
