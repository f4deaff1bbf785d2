/*
 * Gives typed references to every view of the security deposit order screen, so callers look each
 * one up by id only once. Both inflate overloads build the tree from
 * fragment_security_deposit_order and pass its root to bind. bind finds each required child and
 * wraps each included sub-layout in its own binding object. If a child is absent, bind stops at
 * the first one and names it. The object holds only final fields set once in its private
 * constructor, so callers must get it through inflate or bind.
 */
package kx.feature.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

import kx.feature.order.R;
import kx.ui.NestedCoordinatorLayout;

public final class FragmentSecurityDepositOrderBinding implements ViewBinding {
  /**
   * Same instance as fragmentSecurityDepositOrder; it is kept private and exposed through getRoot
   * with its concrete type.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final RecyclerView actionLayout;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView contactTarget;

  /**
   * Refers to the layout root, not a child: bind fills it by casting rootView, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final NestedCoordinatorLayout fragmentSecurityDepositOrder;

  /**
   * Each nested binding is built by calling that type's bind on the child found under its id, so
   * that sub-layout's own required views were checked while this binding was created.
   */
  @NonNull
  public final ItemSecurityDepositAcceptBinding itemAccept;

  @NonNull
  public final ItemSecurityDepositApplyBinding itemApply;

  @NonNull
  public final ItemSecurityDepositApplyPlatformBinding itemApplyPlatform;

  @NonNull
  public final ItemSecurityDepositPlatformResultBinding itemPlatformResult;

  @NonNull
  public final ItemSecurityDepositRejectBinding itemReject;

  @NonNull
  public final ContentOrderProcessBinding process;

  @NonNull
  public final ContentOrderProductBinding product;

  @NonNull
  public final NestedScrollView securityDepositOrderContentLayout;

  @NonNull
  public final ContentSecurityDepositStateBinding securityDepositState;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSecurityDepositOrderBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull RecyclerView actionLayout, @NonNull BottomAppBar bottomAppBar,
      @NonNull TextView contactService, @NonNull TextView contactTarget,
      @NonNull NestedCoordinatorLayout fragmentSecurityDepositOrder,
      @NonNull ItemSecurityDepositAcceptBinding itemAccept,
      @NonNull ItemSecurityDepositApplyBinding itemApply,
      @NonNull ItemSecurityDepositApplyPlatformBinding itemApplyPlatform,
      @NonNull ItemSecurityDepositPlatformResultBinding itemPlatformResult,
      @NonNull ItemSecurityDepositRejectBinding itemReject,
      @NonNull ContentOrderProcessBinding process, @NonNull ContentOrderProductBinding product,
      @NonNull NestedScrollView securityDepositOrderContentLayout,
      @NonNull ContentSecurityDepositStateBinding securityDepositState,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomAppBar = bottomAppBar;
    this.contactService = contactService;
    this.contactTarget = contactTarget;
    this.fragmentSecurityDepositOrder = fragmentSecurityDepositOrder;
    this.itemAccept = itemAccept;
    this.itemApply = itemApply;
    this.itemApplyPlatform = itemApplyPlatform;
    this.itemPlatformResult = itemPlatformResult;
    this.itemReject = itemReject;
    this.process = process;
    this.product = product;
    this.securityDepositOrderContentLayout = securityDepositOrderContentLayout;
    this.securityDepositState = securityDepositState;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to NestedCoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent, so the root gets no layout params from a parent and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSecurityDepositOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityDepositOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the inflated root rather than parent; any attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_security_deposit_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedCoordinatorLayout inflated from this layout; a root of another type
   * fails the cast with ClassCastException once the first four lookups have succeeded.
   */
  @NonNull
  public static FragmentSecurityDepositOrderBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order written, so only the first absent id is reported; for example, if
    // both contact_service and toolbar are missing, the error names contact_service.
    missingId: {
      id = R.id.action_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant carries the id.
      RecyclerView actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.contact_target;
      TextView contactTarget = ViewBindings.findChildViewById(rootView, id);
      if (contactTarget == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, because a search below rootView would
      // never return rootView itself.
      NestedCoordinatorLayout fragmentSecurityDepositOrder = (NestedCoordinatorLayout) rootView;

      id = R.id.item_accept;
      View itemAccept = ViewBindings.findChildViewById(rootView, id);
      if (itemAccept == null) {
        break missingId;
      }
      // The nested bind runs its own checks at once. A view missing inside the included layout
      // therefore throws from that call, before the remaining ids in this method are checked.
      ItemSecurityDepositAcceptBinding binding_itemAccept = ItemSecurityDepositAcceptBinding.bind(itemAccept);

      id = R.id.item_apply;
      View itemApply = ViewBindings.findChildViewById(rootView, id);
      if (itemApply == null) {
        break missingId;
      }
      ItemSecurityDepositApplyBinding binding_itemApply = ItemSecurityDepositApplyBinding.bind(itemApply);

      id = R.id.item_apply_platform;
      View itemApplyPlatform = ViewBindings.findChildViewById(rootView, id);
      if (itemApplyPlatform == null) {
        break missingId;
      }
      ItemSecurityDepositApplyPlatformBinding binding_itemApplyPlatform = ItemSecurityDepositApplyPlatformBinding.bind(itemApplyPlatform);

      id = R.id.item_platform_result;
      View itemPlatformResult = ViewBindings.findChildViewById(rootView, id);
      if (itemPlatformResult == null) {
        break missingId;
      }
      ItemSecurityDepositPlatformResultBinding binding_itemPlatformResult = ItemSecurityDepositPlatformResultBinding.bind(itemPlatformResult);

      id = R.id.item_reject;
      View itemReject = ViewBindings.findChildViewById(rootView, id);
      if (itemReject == null) {
        break missingId;
      }
      ItemSecurityDepositRejectBinding binding_itemReject = ItemSecurityDepositRejectBinding.bind(itemReject);

      id = R.id.process;
      View process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }
      ContentOrderProcessBinding binding_process = ContentOrderProcessBinding.bind(process);

      id = R.id.product;
      View product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }
      ContentOrderProductBinding binding_product = ContentOrderProductBinding.bind(product);

      id = R.id.security_deposit_order_content_layout;
      NestedScrollView securityDepositOrderContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositOrderContentLayout == null) {
        break missingId;
      }

      id = R.id.security_deposit_state;
      View securityDepositState = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositState == null) {
        break missingId;
      }
      ContentSecurityDepositStateBinding binding_securityDepositState = ContentSecurityDepositStateBinding.bind(securityDepositState);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts yield the same
      // object.
      return new FragmentSecurityDepositOrderBinding((NestedCoordinatorLayout) rootView, actionLayout,
          bottomAppBar, contactService, contactTarget, fragmentSecurityDepositOrder,
          binding_itemAccept, binding_itemApply, binding_itemApplyPlatform,
          binding_itemPlatformResult, binding_itemReject, binding_process, binding_product,
          securityDepositOrderContentLayout, binding_securityDepositState, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message is then
    // readable, for example ending in id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and bind declares nothing, so a layout that lacks a required view
    // surfaces as a crash at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
