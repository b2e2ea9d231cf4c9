/*
 * Turns a layout resource id and an inflated view into the matching binding object for this app's
 * data-bound layouts, checking the root view's tag before building anything. A static
 * SparseIntArray maps each R.layout id to a local number from 1 to 65, and getDataBinder switches
 * on that number, compares the view's tag with the one string allowed for that layout and
 * constructs the binding class. getLayoutId runs the reverse path, from tag string to R.layout id,
 * through a HashMap held in a nested class, and convertBrIdToString answers from a one-entry
 * table. collectDependencies returns the library's base adapters mapper as this mapper's single
 * dependency. Static initializers fill all tables, and no shown code changes them afterwards, so
 * instances carry no state of their own.
 */
package com.solnofen.m_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnofen.m_app.databinding.ActivityAddAddressBindingImpl;
import com.solnofen.m_app.databinding.ActivityAddressListBindingImpl;
import com.solnofen.m_app.databinding.ActivityCartBindingImpl;
import com.solnofen.m_app.databinding.ActivityCategoryProductListBindingImpl;
import com.solnofen.m_app.databinding.ActivityCustomizedCategoryProductListBindingImpl;
import com.solnofen.m_app.databinding.ActivityDealerCartBindingImpl;
import com.solnofen.m_app.databinding.ActivityEcommerceOrderBindingImpl;
import com.solnofen.m_app.databinding.ActivityFeedbackBindingImpl;
import com.solnofen.m_app.databinding.ActivityNotificationBindingImpl;
import com.solnofen.m_app.databinding.ActivityOfferBindingImpl;
import com.solnofen.m_app.databinding.ActivityOrderBindingImpl;
import com.solnofen.m_app.databinding.ActivityProductReviewBindingImpl;
import com.solnofen.m_app.databinding.ActivityRequisitionCartBindingImpl;
import com.solnofen.m_app.databinding.ActivityRequisitionCartOfferBindingImpl;
import com.solnofen.m_app.databinding.ActivityRequisitionMyBindingImpl;
import com.solnofen.m_app.databinding.ActivitySettingBindingImpl;
import com.solnofen.m_app.databinding.ActivityTransferCartBindingImpl;
import com.solnofen.m_app.databinding.ActivityUserCartBindingImpl;
import com.solnofen.m_app.databinding.BranchOrderItemBindingImpl;
import com.solnofen.m_app.databinding.CidItemBindingImpl;
import com.solnofen.m_app.databinding.ClaimTaskItemBindingImpl;
import com.solnofen.m_app.databinding.CommonRecyclerviewBindingImpl;
import com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginBindingImpl;
import com.solnofen.m_app.databinding.CommonRecyclerviewWithoutMarginGirdsBindingImpl;
import com.solnofen.m_app.databinding.DealerPointItemReceiveBindingImpl;
import com.solnofen.m_app.databinding.DealerSearchItemBindingImpl;
import com.solnofen.m_app.databinding.DialogAddressBindingImpl;
import com.solnofen.m_app.databinding.DialogAddressVipBindingImpl;
import com.solnofen.m_app.databinding.DialogBindingImpl;
import com.solnofen.m_app.databinding.DialogInformationBindingImpl;
import com.solnofen.m_app.databinding.DialogTwoButtons1BindingImpl;
import com.solnofen.m_app.databinding.DialogTwoButtonsBindingImpl;
import com.solnofen.m_app.databinding.ElitePaginationItemBindingImpl;
import com.solnofen.m_app.databinding.FavouriteItemBindingImpl;
import com.solnofen.m_app.databinding.FragmentAccountBindingImpl;
import com.solnofen.m_app.databinding.FragmentCartBindingImpl;
import com.solnofen.m_app.databinding.ItemCustomSuggestionBindingImpl;
import com.solnofen.m_app.databinding.ItemProductListAdminBindingImpl;
import com.solnofen.m_app.databinding.MerchantSearchItemBindingImpl;
import com.solnofen.m_app.databinding.MyOrdersItemBindingImpl;
import com.solnofen.m_app.databinding.RawAddressBindingImpl;
import com.solnofen.m_app.databinding.RawCartproductBindingImpl;
import com.solnofen.m_app.databinding.RawCartproductTBindingImpl;
import com.solnofen.m_app.databinding.RawCategoryChildBindingImpl;
import com.solnofen.m_app.databinding.RawCategoryChildItemBindingImpl;
import com.solnofen.m_app.databinding.RawCategoryParentBindingImpl;
import com.solnofen.m_app.databinding.RawEcommerceOrderBindingImpl;
import com.solnofen.m_app.databinding.RawFeedbackRatingBindingImpl;
import com.solnofen.m_app.databinding.RawHomeProductDataBindingImpl;
import com.solnofen.m_app.databinding.RawNotificationBindingImpl;
import com.solnofen.m_app.databinding.RawOfferBindingImpl;
import com.solnofen.m_app.databinding.RawOrderBindingImpl;
import com.solnofen.m_app.databinding.RawOrderTrackBindingImpl;
import com.solnofen.m_app.databinding.RawPrimaryOrderBindingImpl;
import com.solnofen.m_app.databinding.RawProductdataBindingImpl;
import com.solnofen.m_app.databinding.RawProductdataGridBindingImpl;
import com.solnofen.m_app.databinding.RawProductdataListBindingImpl;
import com.solnofen.m_app.databinding.RawProductreviewBindingImpl;
import com.solnofen.m_app.databinding.RoyalCidItemBindingImpl;
import com.solnofen.m_app.databinding.RvProductRowBindingImpl;
import com.solnofen.m_app.databinding.SupportItemBindingImpl;
import com.solnofen.m_app.databinding.TransactionItemBindingImpl;
import com.solnofen.m_app.databinding.TransactionItemDealerApproveBindingImpl;
import com.solnofen.m_app.databinding.TransactionItemDealerBindingImpl;
import com.solnofen.m_app.databinding.WelcomeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. Every answer comes from the static tables below, so
 * any number of instances behave identically. No call order is required between its methods,
 * because Java initialises the class before its first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 65 with no gaps, one per bound layout, in resource-name
   * order. Zero is never assigned, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout it does not handle. Adding a layout needs a new
   * constant, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYPRODUCTLIST = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEDCATEGORYPRODUCTLIST = 5;

  private static final int LAYOUT_ACTIVITYDEALERCART = 6;

  private static final int LAYOUT_ACTIVITYECOMMERCEORDER = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYOFFER = 10;

  private static final int LAYOUT_ACTIVITYORDER = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTREVIEW = 12;

  private static final int LAYOUT_ACTIVITYREQUISITIONCART = 13;

  private static final int LAYOUT_ACTIVITYREQUISITIONCARTOFFER = 14;

  private static final int LAYOUT_ACTIVITYREQUISITIONMY = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYTRANSFERCART = 17;

  private static final int LAYOUT_ACTIVITYUSERCART = 18;

  private static final int LAYOUT_BRANCHORDERITEM = 19;

  private static final int LAYOUT_CIDITEM = 20;

  private static final int LAYOUT_CLAIMTASKITEM = 21;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 22;

  private static final int LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGIN = 23;

  private static final int LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGINGIRDS = 24;

  private static final int LAYOUT_DEALERPOINTITEMRECEIVE = 25;

  private static final int LAYOUT_DEALERSEARCHITEM = 26;

  /**
   * LAYOUT_DIALOG (27) comes before the dialog_address variants. Its tag "layout/dialog_0" is
   * compared by exact equality, so it cannot be confused with "layout/dialog_address_0" even
   * though one name is a prefix of the other.
   */
  private static final int LAYOUT_DIALOG = 27;

  private static final int LAYOUT_DIALOGADDRESS = 28;

  private static final int LAYOUT_DIALOGADDRESSVIP = 29;

  private static final int LAYOUT_DIALOGINFORMATION = 30;

  private static final int LAYOUT_DIALOGTWOBUTTONS = 31;

  /**
   * dialog_two_buttons1 gets 32, one past dialog_two_buttons at 31. The trailing digit is part of
   * the resource name, so its tag becomes "layout/dialog_two_buttons1_0".
   */
  private static final int LAYOUT_DIALOGTWOBUTTONS1 = 32;

  private static final int LAYOUT_ELITEPAGINATIONITEM = 33;

  private static final int LAYOUT_FAVOURITEITEM = 34;

  private static final int LAYOUT_FRAGMENTACCOUNT = 35;

  private static final int LAYOUT_FRAGMENTCART = 36;

  private static final int LAYOUT_ITEMCUSTOMSUGGESTION = 37;

  private static final int LAYOUT_ITEMPRODUCTLISTADMIN = 38;

  private static final int LAYOUT_MERCHANTSEARCHITEM = 39;

  private static final int LAYOUT_MYORDERSITEM = 40;

  private static final int LAYOUT_RAWADDRESS = 41;

  private static final int LAYOUT_RAWCARTPRODUCT = 42;

  /**
   * raw_cartproduct_t maps to 43, and its binding class is RawCartproductTBindingImpl. The
   * constant name drops the underscore, giving RAWCARTPRODUCTT.
   */
  private static final int LAYOUT_RAWCARTPRODUCTT = 43;

  private static final int LAYOUT_RAWCATEGORYCHILD = 44;

  private static final int LAYOUT_RAWCATEGORYCHILDITEM = 45;

  private static final int LAYOUT_RAWCATEGORYPARENT = 46;

  private static final int LAYOUT_RAWECOMMERCEORDER = 47;

  private static final int LAYOUT_RAWFEEDBACKRATING = 48;

  private static final int LAYOUT_RAWHOMEPRODUCTDATA = 49;

  private static final int LAYOUT_RAWNOTIFICATION = 50;

  private static final int LAYOUT_RAWOFFER = 51;

  private static final int LAYOUT_RAWORDER = 52;

  private static final int LAYOUT_RAWORDERTRACK = 53;

  private static final int LAYOUT_RAWPRIMARYORDER = 54;

  private static final int LAYOUT_RAWPRODUCTDATA = 55;

  private static final int LAYOUT_RAWPRODUCTDATAGRID = 56;

  private static final int LAYOUT_RAWPRODUCTDATALIST = 57;

  private static final int LAYOUT_RAWPRODUCTREVIEW = 58;

  private static final int LAYOUT_ROYALCIDITEM = 59;

  private static final int LAYOUT_RVPRODUCTROW = 60;

  private static final int LAYOUT_SUPPORTITEM = 61;

  private static final int LAYOUT_TRANSACTIONITEM = 62;

  private static final int LAYOUT_TRANSACTIONITEMDEALER = 63;

  private static final int LAYOUT_TRANSACTIONITEMDEALERAPPROVE = 64;

  /**
   * 65 is the highest local number and also the initial capacity given to both lookup tables, so
   * filling them needs no growth.
   */
  private static final int LAYOUT_WELCOMEITEM = 65;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. Resource ids are
   * large, sparse integers, so a SparseIntArray stores them in sorted arrays and finds them by
   * binary search. A lookup of any id not put below returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each put pairs one layout's resource id with its local number. Distinct layouts
    // have distinct R.layout ids, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_category_product_list, LAYOUT_ACTIVITYCATEGORYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_customized_category_product_list, LAYOUT_ACTIVITYCUSTOMIZEDCATEGORYPRODUCTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_dealer_cart, LAYOUT_ACTIVITYDEALERCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_ecommerce_order, LAYOUT_ACTIVITYECOMMERCEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_product_review, LAYOUT_ACTIVITYPRODUCTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_requisition_cart, LAYOUT_ACTIVITYREQUISITIONCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_requisition_cart_offer, LAYOUT_ACTIVITYREQUISITIONCARTOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_requisition_my, LAYOUT_ACTIVITYREQUISITIONMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_transfer_cart, LAYOUT_ACTIVITYTRANSFERCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.activity_user_cart, LAYOUT_ACTIVITYUSERCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.branch_order_item, LAYOUT_BRANCHORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.cid_item, LAYOUT_CIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.claim_task_item, LAYOUT_CLAIMTASKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.common_recyclerview_without_margin, LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.common_recyclerview_without_margin_girds, LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGINGIRDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dealer_point_item_receive, LAYOUT_DEALERPOINTITEMRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dealer_search_item, LAYOUT_DEALERSEARCHITEM);
        // dialog maps to 27. The switch case for 27 is the only place that decides which binding
        // class this layout gets.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog, LAYOUT_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog_address_vip, LAYOUT_DIALOGADDRESSVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog_two_buttons, LAYOUT_DIALOGTWOBUTTONS);
        // dialog_two_buttons1 maps to 32 and dialog_two_buttons to 31. Two constants with the same
        // local number would be rejected by the compiler as duplicate case labels in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.dialog_two_buttons1, LAYOUT_DIALOGTWOBUTTONS1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.elite_pagination_item, LAYOUT_ELITEPAGINATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.favourite_item, LAYOUT_FAVOURITEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.item_custom_suggestion, LAYOUT_ITEMCUSTOMSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.item_product_list_admin, LAYOUT_ITEMPRODUCTLISTADMIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.merchant_search_item, LAYOUT_MERCHANTSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.my_orders_item, LAYOUT_MYORDERSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_address, LAYOUT_RAWADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_cartproduct, LAYOUT_RAWCARTPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_cartproduct_t, LAYOUT_RAWCARTPRODUCTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_category_child, LAYOUT_RAWCATEGORYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_category_child_item, LAYOUT_RAWCATEGORYCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_category_parent, LAYOUT_RAWCATEGORYPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_ecommerce_order, LAYOUT_RAWECOMMERCEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_feedback_rating, LAYOUT_RAWFEEDBACKRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_home_product_data, LAYOUT_RAWHOMEPRODUCTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_notification, LAYOUT_RAWNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_offer, LAYOUT_RAWOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_order, LAYOUT_RAWORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_order_track, LAYOUT_RAWORDERTRACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_primary_order, LAYOUT_RAWPRIMARYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_productdata, LAYOUT_RAWPRODUCTDATA);
        // raw_productdata_grid takes 56, between raw_productdata (55) and raw_productdata_list
        // (57), which keeps the numbering in resource-name order.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_productdata_grid, LAYOUT_RAWPRODUCTDATAGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_productdata_list, LAYOUT_RAWPRODUCTDATALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.raw_productreview, LAYOUT_RAWPRODUCTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.royal_cid_item, LAYOUT_ROYALCIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.rv_product_row, LAYOUT_RVPRODUCTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.support_item, LAYOUT_SUPPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.transaction_item_dealer, LAYOUT_TRANSACTIONITEMDEALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.transaction_item_dealer_approve, LAYOUT_TRANSACTIONITEMDEALERAPPROVE);
        // Last entry, welcome_item to 65. Removing a put here but keeping its case leaves the case
        // unreachable, and getDataBinder then returns null for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnofen.m_app.R.layout.welcome_item, LAYOUT_WELCOMEITEM);
  }

  /**
   * Single-root path that takes the library's component, the inflated root view and its R.layout
   * id. It returns a new binding object on a match and null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws when the id is known but the root carries no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a number from 1 to 65. For example, R.layout.activity_cart
    // yields 3, while any id not put in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero lookup skips straight to the final return null, so unknown layouts never touch the
    // view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null view here would throw NullPointerException
      // from getTag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException. Returning null here
      // would look the same to the caller as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape. It compares a fixed "layout/<name>_0" string with the
      // tag by exact equals, then either builds a new binding from component and view, or throws
      // IllegalArgumentException naming the layout and echoing the received tag. No case falls
      // through, because each one ends in return or throw.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_add_address gives local 1. A root tagged
        // "layout/activity_add_address_0" returns ActivityAddAddressBindingImpl, while a root
        // tagged "layout/activity_cart_0" throws with that tag in the message.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The string literal is the receiver of equals, so any tag type works. An Integer or
          // other non-String tag compares false and reaches the IllegalArgumentException below
          // instead of causing a ClassCastException.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        // This is where a mismatch between layoutId and view is caught. A root tagged
        // "layout/activity_address_list_0" but passed with R.layout.activity_cart reaches local 3,
        // fails the equals and throws.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYPRODUCTLIST: {
          if ("layout/activity_category_product_list_0".equals(tag)) {
            return new ActivityCategoryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZEDCATEGORYPRODUCTLIST: {
          if ("layout/activity_customized_category_product_list_0".equals(tag)) {
            return new ActivityCustomizedCategoryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customized_category_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALERCART: {
          if ("layout/activity_dealer_cart_0".equals(tag)) {
            return new ActivityDealerCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealer_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECOMMERCEORDER: {
          if ("layout/activity_ecommerce_order_0".equals(tag)) {
            return new ActivityEcommerceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecommerce_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFER: {
          if ("layout/activity_offer_0".equals(tag)) {
            return new ActivityOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTREVIEW: {
          if ("layout/activity_product_review_0".equals(tag)) {
            return new ActivityProductReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_review is invalid. Received: " + tag);
        }
        // Local 13. A view tagged "layout/activity_requisition_cart_offer_0" shares this literal's
        // opening text, but equals compares whole strings. If such a view arrives with
        // R.layout.activity_requisition_cart, it fails here and throws.
        case  LAYOUT_ACTIVITYREQUISITIONCART: {
          if ("layout/activity_requisition_cart_0".equals(tag)) {
            return new ActivityRequisitionCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_cart is invalid. Received: " + tag);
        }
        // Local 14 builds ActivityRequisitionCartOfferBindingImpl. Its error message names
        // activity_requisition_cart_offer, so a wrong tag can be traced to this case rather than
        // to case 13.
        case  LAYOUT_ACTIVITYREQUISITIONCARTOFFER: {
          if ("layout/activity_requisition_cart_offer_0".equals(tag)) {
            return new ActivityRequisitionCartOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_cart_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUISITIONMY: {
          if ("layout/activity_requisition_my_0".equals(tag)) {
            return new ActivityRequisitionMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requisition_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERCART: {
          if ("layout/activity_transfer_cart_0".equals(tag)) {
            return new ActivityTransferCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCART: {
          if ("layout/activity_user_cart_0".equals(tag)) {
            return new ActivityUserCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHORDERITEM: {
          if ("layout/branch_order_item_0".equals(tag)) {
            return new BranchOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CIDITEM: {
          if ("layout/cid_item_0".equals(tag)) {
            return new CidItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMTASKITEM: {
          if ("layout/claim_task_item_0".equals(tag)) {
            return new ClaimTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        // Locals 22 to 24 cover three common_recyclerview layouts, each with its own binding
        // class. A common_recyclerview root passed with the without_margin id throws here instead
        // of being bound with the wrong class.
        case  LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGIN: {
          if ("layout/common_recyclerview_without_margin_0".equals(tag)) {
            return new CommonRecyclerviewWithoutMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_without_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEWWITHOUTMARGINGIRDS: {
          if ("layout/common_recyclerview_without_margin_girds_0".equals(tag)) {
            return new CommonRecyclerviewWithoutMarginGirdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_without_margin_girds is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALERPOINTITEMRECEIVE: {
          if ("layout/dealer_point_item_receive_0".equals(tag)) {
            return new DealerPointItemReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dealer_point_item_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DEALERSEARCHITEM: {
          if ("layout/dealer_search_item_0".equals(tag)) {
            return new DealerSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dealer_search_item is invalid. Received: " + tag);
        }
        // Local 27, the shortest name in the switch. The tag "layout/dialog_address_0" fails this
        // equals, so a dialog_address root passed with R.layout.dialog throws rather than building
        // DialogBindingImpl.
        case  LAYOUT_DIALOG: {
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESS: {
          if ("layout/dialog_address_0".equals(tag)) {
            return new DialogAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSVIP: {
          if ("layout/dialog_address_vip_0".equals(tag)) {
            return new DialogAddressVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATION: {
          if ("layout/dialog_information_0".equals(tag)) {
            return new DialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTONS: {
          if ("layout/dialog_two_buttons_0".equals(tag)) {
            return new DialogTwoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_buttons is invalid. Received: " + tag);
        }
        // Local 32 requires the digit inside the tag. "layout/dialog_two_buttons1_0" passes, while
        // "layout/dialog_two_buttons_0" throws here and would pass only in case 31.
        case  LAYOUT_DIALOGTWOBUTTONS1: {
          if ("layout/dialog_two_buttons1_0".equals(tag)) {
            return new DialogTwoButtons1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_buttons1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ELITEPAGINATIONITEM: {
          if ("layout/elite_pagination_item_0".equals(tag)) {
            return new ElitePaginationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elite_pagination_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEITEM: {
          if ("layout/favourite_item_0".equals(tag)) {
            return new FavouriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSUGGESTION: {
          if ("layout/item_custom_suggestion_0".equals(tag)) {
            return new ItemCustomSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTADMIN: {
          if ("layout/item_product_list_admin_0".equals(tag)) {
            return new ItemProductListAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_MERCHANTSEARCHITEM: {
          if ("layout/merchant_search_item_0".equals(tag)) {
            return new MerchantSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merchant_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSITEM: {
          if ("layout/my_orders_item_0".equals(tag)) {
            return new MyOrdersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_orders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWADDRESS: {
          if ("layout/raw_address_0".equals(tag)) {
            return new RawAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWCARTPRODUCT: {
          if ("layout/raw_cartproduct_0".equals(tag)) {
            return new RawCartproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_cartproduct is invalid. Received: " + tag);
        }
        // Local 43 builds RawCartproductTBindingImpl. The tag keeps the underscore before t, as in
        // "layout/raw_cartproduct_t_0", even though the constant name drops it.
        case  LAYOUT_RAWCARTPRODUCTT: {
          if ("layout/raw_cartproduct_t_0".equals(tag)) {
            return new RawCartproductTBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_cartproduct_t is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWCATEGORYCHILD: {
          if ("layout/raw_category_child_0".equals(tag)) {
            return new RawCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWCATEGORYCHILDITEM: {
          if ("layout/raw_category_child_item_0".equals(tag)) {
            return new RawCategoryChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_category_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWCATEGORYPARENT: {
          if ("layout/raw_category_parent_0".equals(tag)) {
            return new RawCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_category_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWECOMMERCEORDER: {
          if ("layout/raw_ecommerce_order_0".equals(tag)) {
            return new RawEcommerceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_ecommerce_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWFEEDBACKRATING: {
          if ("layout/raw_feedback_rating_0".equals(tag)) {
            return new RawFeedbackRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_feedback_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWHOMEPRODUCTDATA: {
          if ("layout/raw_home_product_data_0".equals(tag)) {
            return new RawHomeProductDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_home_product_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWNOTIFICATION: {
          if ("layout/raw_notification_0".equals(tag)) {
            return new RawNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWOFFER: {
          if ("layout/raw_offer_0".equals(tag)) {
            return new RawOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWORDER: {
          if ("layout/raw_order_0".equals(tag)) {
            return new RawOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWORDERTRACK: {
          if ("layout/raw_order_track_0".equals(tag)) {
            return new RawOrderTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_order_track is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWPRIMARYORDER: {
          if ("layout/raw_primary_order_0".equals(tag)) {
            return new RawPrimaryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_primary_order is invalid. Received: " + tag);
        }
        // Locals 55 to 57 are three raw_productdata layouts with distinct bindings. This case
        // requires exactly "layout/raw_productdata_0", so grid and list roots are rejected here.
        case  LAYOUT_RAWPRODUCTDATA: {
          if ("layout/raw_productdata_0".equals(tag)) {
            return new RawProductdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_productdata is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWPRODUCTDATAGRID: {
          if ("layout/raw_productdata_grid_0".equals(tag)) {
            return new RawProductdataGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_productdata_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWPRODUCTDATALIST: {
          if ("layout/raw_productdata_list_0".equals(tag)) {
            return new RawProductdataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_productdata_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWPRODUCTREVIEW: {
          if ("layout/raw_productreview_0".equals(tag)) {
            return new RawProductreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_productreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROYALCIDITEM: {
          if ("layout/royal_cid_item_0".equals(tag)) {
            return new RoyalCidItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for royal_cid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVPRODUCTROW: {
          if ("layout/rv_product_row_0".equals(tag)) {
            return new RvProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_product_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTITEM: {
          if ("layout/support_item_0".equals(tag)) {
            return new SupportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEM: {
          if ("layout/transaction_item_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMDEALER: {
          if ("layout/transaction_item_dealer_0".equals(tag)) {
            return new TransactionItemDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMDEALERAPPROVE: {
          if ("layout/transaction_item_dealer_approve_0".equals(tag)) {
            return new TransactionItemDealerApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item_dealer_approve is invalid. Received: " + tag);
        }
        // Last case, local 65. Any further layout needs its own case here. Without one, its local
        // number would match no case, the switch would end and the method would return null
        // despite a non-zero lookup.
        case  LAYOUT_WELCOMEITEM: {
          if ("layout/welcome_item_0".equals(tag)) {
            return new WelcomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. The table holds only values from 1 to 65, and each
    // has a case that returns or throws.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views. A null or empty array yields null at
   * once. Otherwise a known layout must have a tag on views[0]. Every path that does not throw
   * returns null, so no binding object is built here for any of the 65 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against an empty array, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view form. Unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null element at index 0 would throw
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets this far, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 when the tag is
   * null or is not one of the 65 known strings. For example, "layout/raw_offer_0" gives
   * R.layout.raw_offer, and "layout/raw_offer_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag means InnerLayoutIdLookup.sKeys is never touched, so that
    // nested class is not initialised for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser. The 65
    // string keys are therefore built only when a tag lookup is first needed, and Java's
    // class-initialisation locking ensures the build happens once, even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id. A missing key gives null, which is mapped to 0, so callers see the
    // same unknown value as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers from InnerBrLookup. An id of 0 yields "_all", and any other localId yields null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed, since negative or very large ids are simply absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding exactly one new mapper instance from the library's
   * baseAdapters package. That mapper is the only dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the one-entry table for convertBrIdToString. As a nested static class, it is initialised
   * on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 1 fits the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so every other id misses.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId. It runs in the opposite direction to
   * INTERNAL_LAYOUT_ID_LOOKUP and is keyed by the full tag string rather than a local number.
   * Because it sits in a nested class, the HashMap is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 65 up to 128 buckets, with a resize threshold of 96 at the
     * default load factor, so the 65 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Every key has the form "layout/<resource name>_0" and must match, character for character,
      // the literal tested in the corresponding switch case. Changing one without the other makes
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_add_address_0", com.solnofen.m_app.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.solnofen.m_app.R.layout.activity_address_list);
      sKeys.put("layout/activity_cart_0", com.solnofen.m_app.R.layout.activity_cart);
      sKeys.put("layout/activity_category_product_list_0", com.solnofen.m_app.R.layout.activity_category_product_list);
      sKeys.put("layout/activity_customized_category_product_list_0", com.solnofen.m_app.R.layout.activity_customized_category_product_list);
      sKeys.put("layout/activity_dealer_cart_0", com.solnofen.m_app.R.layout.activity_dealer_cart);
      sKeys.put("layout/activity_ecommerce_order_0", com.solnofen.m_app.R.layout.activity_ecommerce_order);
      sKeys.put("layout/activity_feedback_0", com.solnofen.m_app.R.layout.activity_feedback);
      sKeys.put("layout/activity_notification_0", com.solnofen.m_app.R.layout.activity_notification);
      sKeys.put("layout/activity_offer_0", com.solnofen.m_app.R.layout.activity_offer);
      sKeys.put("layout/activity_order_0", com.solnofen.m_app.R.layout.activity_order);
      sKeys.put("layout/activity_product_review_0", com.solnofen.m_app.R.layout.activity_product_review);
      sKeys.put("layout/activity_requisition_cart_0", com.solnofen.m_app.R.layout.activity_requisition_cart);
      sKeys.put("layout/activity_requisition_cart_offer_0", com.solnofen.m_app.R.layout.activity_requisition_cart_offer);
      sKeys.put("layout/activity_requisition_my_0", com.solnofen.m_app.R.layout.activity_requisition_my);
      sKeys.put("layout/activity_setting_0", com.solnofen.m_app.R.layout.activity_setting);
      sKeys.put("layout/activity_transfer_cart_0", com.solnofen.m_app.R.layout.activity_transfer_cart);
      sKeys.put("layout/activity_user_cart_0", com.solnofen.m_app.R.layout.activity_user_cart);
      sKeys.put("layout/branch_order_item_0", com.solnofen.m_app.R.layout.branch_order_item);
      sKeys.put("layout/cid_item_0", com.solnofen.m_app.R.layout.cid_item);
      sKeys.put("layout/claim_task_item_0", com.solnofen.m_app.R.layout.claim_task_item);
      sKeys.put("layout/common_recyclerview_0", com.solnofen.m_app.R.layout.common_recyclerview);
      sKeys.put("layout/common_recyclerview_without_margin_0", com.solnofen.m_app.R.layout.common_recyclerview_without_margin);
      sKeys.put("layout/common_recyclerview_without_margin_girds_0", com.solnofen.m_app.R.layout.common_recyclerview_without_margin_girds);
      sKeys.put("layout/dealer_point_item_receive_0", com.solnofen.m_app.R.layout.dealer_point_item_receive);
      sKeys.put("layout/dealer_search_item_0", com.solnofen.m_app.R.layout.dealer_search_item);
      // "layout/dialog_0" is a separate key from the dialog_address and dialog_two_buttons keys.
      // HashMap matches whole strings, so shared prefixes never collide.
      sKeys.put("layout/dialog_0", com.solnofen.m_app.R.layout.dialog);
      sKeys.put("layout/dialog_address_0", com.solnofen.m_app.R.layout.dialog_address);
      sKeys.put("layout/dialog_address_vip_0", com.solnofen.m_app.R.layout.dialog_address_vip);
      sKeys.put("layout/dialog_information_0", com.solnofen.m_app.R.layout.dialog_information);
      sKeys.put("layout/dialog_two_buttons_0", com.solnofen.m_app.R.layout.dialog_two_buttons);
      sKeys.put("layout/dialog_two_buttons1_0", com.solnofen.m_app.R.layout.dialog_two_buttons1);
      sKeys.put("layout/elite_pagination_item_0", com.solnofen.m_app.R.layout.elite_pagination_item);
      sKeys.put("layout/favourite_item_0", com.solnofen.m_app.R.layout.favourite_item);
      sKeys.put("layout/fragment_account_0", com.solnofen.m_app.R.layout.fragment_account);
      sKeys.put("layout/fragment_cart_0", com.solnofen.m_app.R.layout.fragment_cart);
      sKeys.put("layout/item_custom_suggestion_0", com.solnofen.m_app.R.layout.item_custom_suggestion);
      sKeys.put("layout/item_product_list_admin_0", com.solnofen.m_app.R.layout.item_product_list_admin);
      sKeys.put("layout/merchant_search_item_0", com.solnofen.m_app.R.layout.merchant_search_item);
      sKeys.put("layout/my_orders_item_0", com.solnofen.m_app.R.layout.my_orders_item);
      sKeys.put("layout/raw_address_0", com.solnofen.m_app.R.layout.raw_address);
      sKeys.put("layout/raw_cartproduct_0", com.solnofen.m_app.R.layout.raw_cartproduct);
      sKeys.put("layout/raw_cartproduct_t_0", com.solnofen.m_app.R.layout.raw_cartproduct_t);
      sKeys.put("layout/raw_category_child_0", com.solnofen.m_app.R.layout.raw_category_child);
      sKeys.put("layout/raw_category_child_item_0", com.solnofen.m_app.R.layout.raw_category_child_item);
      sKeys.put("layout/raw_category_parent_0", com.solnofen.m_app.R.layout.raw_category_parent);
      sKeys.put("layout/raw_ecommerce_order_0", com.solnofen.m_app.R.layout.raw_ecommerce_order);
      sKeys.put("layout/raw_feedback_rating_0", com.solnofen.m_app.R.layout.raw_feedback_rating);
      sKeys.put("layout/raw_home_product_data_0", com.solnofen.m_app.R.layout.raw_home_product_data);
      sKeys.put("layout/raw_notification_0", com.solnofen.m_app.R.layout.raw_notification);
      sKeys.put("layout/raw_offer_0", com.solnofen.m_app.R.layout.raw_offer);
      sKeys.put("layout/raw_order_0", com.solnofen.m_app.R.layout.raw_order);
      sKeys.put("layout/raw_order_track_0", com.solnofen.m_app.R.layout.raw_order_track);
      sKeys.put("layout/raw_primary_order_0", com.solnofen.m_app.R.layout.raw_primary_order);
      sKeys.put("layout/raw_productdata_0", com.solnofen.m_app.R.layout.raw_productdata);
      sKeys.put("layout/raw_productdata_grid_0", com.solnofen.m_app.R.layout.raw_productdata_grid);
      sKeys.put("layout/raw_productdata_list_0", com.solnofen.m_app.R.layout.raw_productdata_list);
      sKeys.put("layout/raw_productreview_0", com.solnofen.m_app.R.layout.raw_productreview);
      sKeys.put("layout/royal_cid_item_0", com.solnofen.m_app.R.layout.royal_cid_item);
      sKeys.put("layout/rv_product_row_0", com.solnofen.m_app.R.layout.rv_product_row);
      sKeys.put("layout/support_item_0", com.solnofen.m_app.R.layout.support_item);
      sKeys.put("layout/transaction_item_0", com.solnofen.m_app.R.layout.transaction_item);
      sKeys.put("layout/transaction_item_dealer_0", com.solnofen.m_app.R.layout.transaction_item_dealer);
      sKeys.put("layout/transaction_item_dealer_approve_0", com.solnofen.m_app.R.layout.transaction_item_dealer_approve);
      // Last of the 65 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch but not
      // here still binds through getDataBinder, while getLayoutId returns 0 for its tag.
      sKeys.put("layout/welcome_item_0", com.solnofen.m_app.R.layout.welcome_item);
    }
  }
}
