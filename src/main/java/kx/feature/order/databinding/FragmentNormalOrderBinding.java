/*
 * Binds the normal order detail screen. It combines seven direct views, among them the toolbar,
 * bottom app bar, action RecyclerView, two cards, a scroll view and an order status view, with six
 * nested bindings for included sections. For each included section, bind first finds the section's
 * root by ID and then calls that section binding's own bind. Any exception from that call leaves
 * this method unchanged. The lookups run in a fixed order and stop at the first missing ID, which
 * is named in the thrown exception. The root must be a NestedCoordinatorLayout and is exposed as
 * fragmentNormalOrder and through getRoot.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;

import kx.feature.order.R;
import kx.feature.order.detail.normal.OrderStatusView;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentNormalOrderBinding implements ViewBinding {
  /**
   * The same object as fragmentNormalOrder; bind passes the cast root for both.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView actionLayout;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.address. The other
   * Content*Binding fields follow the same pattern.
   */
  @NonNull
  public final ContentOrderAddressBinding address;

  @NonNull
  public final ContentOrderBasicBinding basic;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ContentOrderEvaluationBinding evaluation;

  /**
   * Looked up separately from the evaluation section's root, and both are required; the logistics
   * section and logisticsLayout pair up the same way.
   */
  @NonNull
  public final MaterialCardView evaluationLayout;

  @NonNull
  public final NestedCoordinatorLayout fragmentNormalOrder;

  @NonNull
  public final ContentOrderInformationBinding information;

  @NonNull
  public final ContentOrderLogisticsBinding logistics;

  @NonNull
  public final MaterialCardView logisticsLayout;

  @NonNull
  public final NestedScrollView orderContentLayout;

  @NonNull
  public final OrderStatusView orderState;

  @NonNull
  public final ContentOrderProductBinding product;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances only come from bind, once all thirteen lookups have succeeded.
   */
  private FragmentNormalOrderBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView actionLayout, @NonNull ContentOrderAddressBinding address,
      @NonNull ContentOrderBasicBinding basic, @NonNull BottomAppBar bottomAppBar,
      @NonNull ContentOrderEvaluationBinding evaluation,
      @NonNull MaterialCardView evaluationLayout,
      @NonNull NestedCoordinatorLayout fragmentNormalOrder,
      @NonNull ContentOrderInformationBinding information,
      @NonNull ContentOrderLogisticsBinding logistics,
      @NonNull MaterialCardView logisticsLayout, @NonNull NestedScrollView orderContentLayout,
      @NonNull OrderStatusView orderState, @NonNull ContentOrderProductBinding product,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.address = address;
    this.basic = basic;
    this.bottomAppBar = bottomAppBar;
    this.evaluation = evaluation;
    this.evaluationLayout = evaluationLayout;
    this.fragmentNormalOrder = fragmentNormalOrder;
    this.information = information;
    this.logistics = logistics;
    this.logisticsLayout = logisticsLayout;
    this.orderContentLayout = orderContentLayout;
    this.orderState = orderState;
    this.product = product;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, not the parent; it is then
    // added by hand when requested.
    View root = inflater.inflate(R.layout.fragment_normal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Each null lookup breaks out with id holding the failing ID. For example, if action_layout is
    // found but address is not, id is R.id.address at the throw.
    missingId: {
      id = R.id.action_layout;
      RecyclerView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.address;
      // Typed as View because only the section's root is needed here; the section binding's bind
      // resolves the views inside it.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, later views are never checked
      // and the error is not the "Missing required view" one built below.
      ContentOrderAddressBinding binding_address = ContentOrderAddressBinding.bind(address);

      id = R.id.basic;
      View basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }
      ContentOrderBasicBinding binding_basic = ContentOrderBasicBinding.bind(basic);

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.evaluation;
      View evaluation = ViewBindings.findChildViewById(rootView, id);
      if (evaluation == null) {
        break missingId;
      }
      ContentOrderEvaluationBinding binding_evaluation = ContentOrderEvaluationBinding.bind(evaluation);

      id = R.id.evaluation_layout;
      MaterialCardView evaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLayout == null) {
        break missingId;
      }

      // The root fills this field without a lookup; the cast throws ClassCastException if the root
      // is another type.
      NestedCoordinatorLayout fragmentNormalOrder = (NestedCoordinatorLayout) rootView;

      id = R.id.information;
      View information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }
      ContentOrderInformationBinding binding_information = ContentOrderInformationBinding.bind(information);

      id = R.id.logistics;
      View logistics = ViewBindings.findChildViewById(rootView, id);
      if (logistics == null) {
        break missingId;
      }
      ContentOrderLogisticsBinding binding_logistics = ContentOrderLogisticsBinding.bind(logistics);

      id = R.id.logistics_layout;
      MaterialCardView logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.order_content_layout;
      NestedScrollView orderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderContentLayout == null) {
        break missingId;
      }

      id = R.id.order_state;
      OrderStatusView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      ContentOrderProductBinding binding_product = ContentOrderProductBinding.bind(product);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw section views, into the section fields.
      return new FragmentNormalOrderBinding((NestedCoordinatorLayout) rootView, actionLayout,
          binding_address, binding_basic, bottomAppBar, binding_evaluation, evaluationLayout,
          fragmentNormalOrder, binding_information, binding_logistics, logisticsLayout,
          orderContentLayout, orderState, binding_product, toolbar);
    }
    // Only failures of this method's own lookups reach here, and only the first one in order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
