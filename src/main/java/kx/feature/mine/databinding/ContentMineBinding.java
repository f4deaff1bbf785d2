/*
 * Binds the main content layout, a ConstraintLayout that holds several cards and nested layouts.
 * bind finds each included layout's root view by id and passes it to that layout's own binding
 * class, so the result is a tree of bindings: for example, buyOrder.buyOrderAll reaches a button
 * one binding down. Each card or frame container is also kept as a plain view, separate from the
 * binding of what it holds. Lookups and nested binds run in one fixed order and stop at the first
 * failure, so a returned binding has every field filled. inflate only adds the layout resource and
 * optional attachment in front of bind.
 */
package kx.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kx.feature.mine.R;

public final class ContentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getRoot() of this nested binding is the view with id business, whose own children are bound as
   * separate fields.
   */
  @NonNull
  public final ContentMineBusinessBinding business;

  @NonNull
  public final ContentMineBusinessEmptyBinding businessEmpty;

  /**
   * Plain card views are kept apart from the nested bindings, so callers can toggle a whole card
   * (for example businessEmptyLayout against businessLayout) without going through its content
   * binding.
   */
  @NonNull
  public final MaterialCardView businessEmptyLayout;

  @NonNull
  public final MaterialCardView businessLayout;

  @NonNull
  public final ItemBusinessQualificationBinding businessQualification;

  @NonNull
  public final MaterialCardView businessQualificationLayout;

  @NonNull
  public final ItemBusinessQualificationTipsBinding businessQualificationTips;

  @NonNull
  public final FrameLayout businessQualificationTipsLayout;

  @NonNull
  public final ContentBuyOrderBinding buyOrder;

  @NonNull
  public final MaterialCardView buyOrderLayout;

  @NonNull
  public final ContentFundsManageBinding fundsManage;

  @NonNull
  public final MaterialCardView fundsManageLayout;

  /**
   * A Guideline is a ConstraintLayout helper view; it is still a required child and bind throws if
   * it is absent.
   */
  @NonNull
  public final Guideline guideVCenter;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ItemPaymentTipsBinding paymentTips;

  @NonNull
  public final FrameLayout paymentTipsLayout;

  @NonNull
  public final ContentSaleOrderBinding saleOrder;

  @NonNull
  public final MaterialCardView saleOrderLayout;

  @NonNull
  public final ItemStoreCertificationBinding storeCertification;

  @NonNull
  public final MaterialCardView storeCertificationLayout;

  @NonNull
  public final ContentMineTabsBinding tabs;

  @NonNull
  public final MaterialCardView tabsLayout;

  @NonNull
  public final ContentToolsBinding tools;

  private ContentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentMineBusinessBinding business,
      @NonNull ContentMineBusinessEmptyBinding businessEmpty,
      @NonNull MaterialCardView businessEmptyLayout, @NonNull MaterialCardView businessLayout,
      @NonNull ItemBusinessQualificationBinding businessQualification,
      @NonNull MaterialCardView businessQualificationLayout,
      @NonNull ItemBusinessQualificationTipsBinding businessQualificationTips,
      @NonNull FrameLayout businessQualificationTipsLayout,
      @NonNull ContentBuyOrderBinding buyOrder, @NonNull MaterialCardView buyOrderLayout,
      @NonNull ContentFundsManageBinding fundsManage,
      @NonNull MaterialCardView fundsManageLayout, @NonNull Guideline guideVCenter,
      @NonNull TextView introduction, @NonNull ItemPaymentTipsBinding paymentTips,
      @NonNull FrameLayout paymentTipsLayout, @NonNull ContentSaleOrderBinding saleOrder,
      @NonNull MaterialCardView saleOrderLayout,
      @NonNull ItemStoreCertificationBinding storeCertification,
      @NonNull MaterialCardView storeCertificationLayout, @NonNull ContentMineTabsBinding tabs,
      @NonNull MaterialCardView tabsLayout, @NonNull ContentToolsBinding tools) {
    this.rootView = rootView;
    this.business = business;
    this.businessEmpty = businessEmpty;
    this.businessEmptyLayout = businessEmptyLayout;
    this.businessLayout = businessLayout;
    this.businessQualification = businessQualification;
    this.businessQualificationLayout = businessQualificationLayout;
    this.businessQualificationTips = businessQualificationTips;
    this.businessQualificationTipsLayout = businessQualificationTipsLayout;
    this.buyOrder = buyOrder;
    this.buyOrderLayout = buyOrderLayout;
    this.fundsManage = fundsManage;
    this.fundsManageLayout = fundsManageLayout;
    this.guideVCenter = guideVCenter;
    this.introduction = introduction;
    this.paymentTips = paymentTips;
    this.paymentTipsLayout = paymentTipsLayout;
    this.saleOrder = saleOrder;
    this.saleOrderLayout = saleOrderLayout;
    this.storeCertification = storeCertification;
    this.storeCertificationLayout = storeCertificationLayout;
    this.tabs = tabs;
    this.tabsLayout = tabsLayout;
    this.tools = tools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is separate, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Twenty-three ids are checked in the order written, and eleven of the found views are passed
    // on to nested bind calls. The first null stops everything, with that id left for the message.
    missingId: {
      id = R.id.business;
      View business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }
      // A nested bind can throw on its own, naming an inner id such as channel_value rather than
      // any id in this method. It also casts the view to ConstraintLayout, so the view with id
      // business must be one.
      ContentMineBusinessBinding businessBinding = ContentMineBusinessBinding.bind(business);

      id = R.id.business_empty;
      View businessEmpty = ViewBindings.findChildViewById(rootView, id);
      if (businessEmpty == null) {
        break missingId;
      }
      // As with business, a missing inner view such as business_empty_title aborts here, and the
      // ids after business_empty are never looked up.
      ContentMineBusinessEmptyBinding businessEmptyBinding = ContentMineBusinessEmptyBinding.bind(businessEmpty);

      id = R.id.business_empty_layout;
      MaterialCardView businessEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessEmptyLayout == null) {
        break missingId;
      }

      id = R.id.business_layout;
      MaterialCardView businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.business_qualification;
      View businessQualification = ViewBindings.findChildViewById(rootView, id);
      if (businessQualification == null) {
        break missingId;
      }
      // Wrapping is delegated to ItemBusinessQualificationBinding.bind, whose own checks decide
      // what else can fail at this step.
      ItemBusinessQualificationBinding businessQualificationBinding = ItemBusinessQualificationBinding.bind(businessQualification);

      id = R.id.business_qualification_layout;
      MaterialCardView businessQualificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationLayout == null) {
        break missingId;
      }

      id = R.id.business_qualification_tips;
      View businessQualificationTips = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationTips == null) {
        break missingId;
      }
      ItemBusinessQualificationTipsBinding businessQualificationTipsBinding = ItemBusinessQualificationTipsBinding.bind(businessQualificationTips);

      id = R.id.business_qualification_tips_layout;
      FrameLayout businessQualificationTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessQualificationTipsLayout == null) {
        break missingId;
      }

      id = R.id.buy_order;
      View buyOrder = ViewBindings.findChildViewById(rootView, id);
      if (buyOrder == null) {
        break missingId;
      }
      // ContentBuyOrderBinding.bind checks buy_order_all, buy_order_menus and buy_order_title
      // inside this view, and needs it to be a ConstraintLayout.
      ContentBuyOrderBinding buyOrderBinding = ContentBuyOrderBinding.bind(buyOrder);

      id = R.id.buy_order_layout;
      MaterialCardView buyOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderLayout == null) {
        break missingId;
      }

      id = R.id.funds_manage;
      View fundsManage = ViewBindings.findChildViewById(rootView, id);
      if (fundsManage == null) {
        break missingId;
      }
      // ContentFundsManageBinding.bind requires seven children inside this view, so its layout
      // must keep all of them for this screen to bind.
      ContentFundsManageBinding fundsManageBinding = ContentFundsManageBinding.bind(fundsManage);

      id = R.id.funds_manage_layout;
      MaterialCardView fundsManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundsManageLayout == null) {
        break missingId;
      }

      id = R.id.guide_v_center;
      Guideline guideVCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVCenter == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.payment_tips;
      View paymentTips = ViewBindings.findChildViewById(rootView, id);
      if (paymentTips == null) {
        break missingId;
      }
      ItemPaymentTipsBinding paymentTipsBinding = ItemPaymentTipsBinding.bind(paymentTips);

      id = R.id.payment_tips_layout;
      FrameLayout paymentTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTipsLayout == null) {
        break missingId;
      }

      id = R.id.sale_order;
      View saleOrder = ViewBindings.findChildViewById(rootView, id);
      if (saleOrder == null) {
        break missingId;
      }
      ContentSaleOrderBinding saleOrderBinding = ContentSaleOrderBinding.bind(saleOrder);

      id = R.id.sale_order_layout;
      MaterialCardView saleOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleOrderLayout == null) {
        break missingId;
      }

      id = R.id.store_certification;
      View storeCertification = ViewBindings.findChildViewById(rootView, id);
      if (storeCertification == null) {
        break missingId;
      }
      ItemStoreCertificationBinding storeCertificationBinding = ItemStoreCertificationBinding.bind(storeCertification);

      id = R.id.store_certification_layout;
      MaterialCardView storeCertificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCertificationLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      ContentMineTabsBinding tabsBinding = ContentMineTabsBinding.bind(tabs);

      id = R.id.tabs_layout;
      MaterialCardView tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tools;
      View tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }
      ContentToolsBinding toolsBinding = ContentToolsBinding.bind(tools);

      // Reached only after all twenty-three lookups and every nested bind have succeeded, so every
      // field is non-null. The root is cast here, and a non-ConstraintLayout root throws
      // ClassCastException at this last step.
      return new ContentMineBinding((ConstraintLayout) rootView, businessBinding, businessEmptyBinding,
          businessEmptyLayout, businessLayout, businessQualificationBinding,
          businessQualificationLayout, businessQualificationTipsBinding,
          businessQualificationTipsLayout, buyOrderBinding, buyOrderLayout, fundsManageBinding,
          fundsManageLayout, guideVCenter, introduction, paymentTipsBinding, paymentTipsLayout,
          saleOrderBinding, saleOrderLayout, storeCertificationBinding, storeCertificationLayout,
          tabsBinding, tabsLayout, toolsBinding);
    }
    // Example: if every view up to tabs_layout binds but tools is absent, id still holds
    // R.id.tools and the message names tools.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
