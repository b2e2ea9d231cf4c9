/*
 * Declares typed references to every view of the requisition cart screen that has an id: the
 * product spinner, the action buttons, the text input fields, the radio buttons with their
 * surrounding RelativeLayouts, the total text views and the order button. A subclass resolves all
 * of these views and hands them to the protected constructor. The constructor stores each one in a
 * public final field, so callers read views directly without lookups. Static inflate overloads
 * create the views from R.layout.activity_requisition_cart, and bind overloads wrap a view that is
 * already inflated. Every factory goes through a binding component, either the default one or one
 * the caller passes in.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.activity_requisition_cart.
 */
public abstract class ActivityRequisitionCartBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. ActivityRequisitionCartBindingImpl builds it with
   * DialogProgressbarBinding.bind only when the view with id avHomeFragment was found.
   */
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final AppCompatButton btnAddNewId;

  @NonNull
  public final AppCompatButton btnCheckId;

  @NonNull
  public final AppCompatButton btnOrderPlaceId;

  @NonNull
  public final AppCompatButton btnRefreshId;

  @NonNull
  public final CheckBox ckWp;

  /**
   * This is the binding of the included common_recyclerview layout, not a View. The Impl forwards
   * invalidation, lifecycle owner, pending checks and execution to it.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewCartId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  /**
   * TextInputEditText comes from the Material library, while the other text fields are
   * AppCompatEditText. Code that reads text from both kinds works, because both are EditText
   * subclasses.
   */
  @NonNull
  public final TextInputEditText edtBasicCidId;

  @NonNull
  public final AppCompatEditText edtBkashMobileId;

  @NonNull
  public final AppCompatEditText edtBkashNameId;

  @NonNull
  public final TextInputEditText edtDIDId;

  @NonNull
  public final TextInputEditText edtEpCIDDId;

  @NonNull
  public final TextInputEditText edtMobileNoId;

  @NonNull
  public final TextInputEditText edtNameId;

  @NonNull
  public final AppCompatEditText edtWithdrawAccBankNameId;

  @NonNull
  public final AppCompatEditText edtWithdrawAccNameId;

  @NonNull
  public final AppCompatEditText edtWithdrawAccNoId;

  /**
   * These RelativeLayouts are the containers of the radio buttons and input rows declared further
   * down. They are layout views, not inputs.
   */
  @NonNull
  public final RelativeLayout layoutBkashAgentId;

  @NonNull
  public final RelativeLayout layoutBkashPersonalId;

  @NonNull
  public final RelativeLayout layoutCashOnDeliveryId;

  @NonNull
  public final AppCompatTextView payableAmountTxtId;

  @NonNull
  public final AppCompatRadioButton rdBkashAgentId;

  @NonNull
  public final AppCompatRadioButton rdBkashId;

  @NonNull
  public final AppCompatRadioButton rdBkashPersonalId;

  @NonNull
  public final AppCompatRadioButton rdCashOnDeliveryId;

  @NonNull
  public final AppCompatRadioButton rdDebitCreditId;

  @NonNull
  public final AppCompatTextView shippingChargeTxtId;

  @NonNull
  public final AppCompatSpinner spinnerProduct1Id;

  @NonNull
  public final AppCompatTextView subTotalTxtId;

  @NonNull
  public final RelativeLayout txtAccBankLayoutId;

  @NonNull
  public final RelativeLayout txtAccNameLayoutId;

  @NonNull
  public final RelativeLayout txtAccNoLayoutId;

  @NonNull
  public final RelativeLayout txtBkashMobileLayoutId;

  @NonNull
  public final RelativeLayout txtNameLayoutId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  /**
   * Arguments are sorted by field name, not by layout position. The Impl fills each one from its
   * own slot, for example btnAddNewId from slot 3 and btnCheckId from slot 9. Many arguments share
   * a type, so two swapped arguments would still compile and then point at the wrong view.
   */
  protected ActivityRequisitionCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment,
      AppCompatButton btnAddNewId,
      AppCompatButton btnCheckId,
      AppCompatButton btnOrderPlaceId,
      AppCompatButton btnRefreshId,
      CheckBox ckWp,
      CommonRecyclerviewBinding commanRecyclerviewCartId,
      AppCompatEditText edtAddressId,
      TextInputEditText edtBasicCidId,
      AppCompatEditText edtBkashMobileId,
      AppCompatEditText edtBkashNameId,
      TextInputEditText edtDIDId,
      TextInputEditText edtEpCIDDId,
      TextInputEditText edtMobileNoId,
      TextInputEditText edtNameId,
      AppCompatEditText edtWithdrawAccBankNameId,
      AppCompatEditText edtWithdrawAccNameId,
      AppCompatEditText edtWithdrawAccNoId,
      RelativeLayout layoutBkashAgentId,
      RelativeLayout layoutBkashPersonalId,
      RelativeLayout layoutCashOnDeliveryId,
      AppCompatTextView payableAmountTxtId,
      AppCompatRadioButton rdBkashAgentId,
      AppCompatRadioButton rdBkashId,
      AppCompatRadioButton rdBkashPersonalId,
      AppCompatRadioButton rdCashOnDeliveryId,
      AppCompatRadioButton rdDebitCreditId,
      AppCompatTextView shippingChargeTxtId,
      AppCompatSpinner spinnerProduct1Id,
      AppCompatTextView subTotalTxtId,
      RelativeLayout txtAccBankLayoutId,
      RelativeLayout txtAccNameLayoutId,
      RelativeLayout txtAccNoLayoutId,
      RelativeLayout txtBkashMobileLayoutId,
      RelativeLayout txtNameLayoutId,
      AppCompatTextView txtTotalPointId) {
    // _localFieldCount sizes the library's table of observed fields. The Impl passes 1, for the
    // included list binding that its onFieldChange handles as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.btnAddNewId = btnAddNewId;
    this.btnCheckId = btnCheckId;
    this.btnOrderPlaceId = btnOrderPlaceId;
    this.btnRefreshId = btnRefreshId;
    this.ckWp = ckWp;
    this.commanRecyclerviewCartId = commanRecyclerviewCartId;
    this.edtAddressId = edtAddressId;
    this.edtBasicCidId = edtBasicCidId;
    this.edtBkashMobileId = edtBkashMobileId;
    this.edtBkashNameId = edtBkashNameId;
    this.edtDIDId = edtDIDId;
    this.edtEpCIDDId = edtEpCIDDId;
    this.edtMobileNoId = edtMobileNoId;
    this.edtNameId = edtNameId;
    this.edtWithdrawAccBankNameId = edtWithdrawAccBankNameId;
    this.edtWithdrawAccNameId = edtWithdrawAccNameId;
    this.edtWithdrawAccNoId = edtWithdrawAccNoId;
    this.layoutBkashAgentId = layoutBkashAgentId;
    this.layoutBkashPersonalId = layoutBkashPersonalId;
    this.layoutCashOnDeliveryId = layoutCashOnDeliveryId;
    this.payableAmountTxtId = payableAmountTxtId;
    this.rdBkashAgentId = rdBkashAgentId;
    this.rdBkashId = rdBkashId;
    this.rdBkashPersonalId = rdBkashPersonalId;
    this.rdCashOnDeliveryId = rdCashOnDeliveryId;
    this.rdDebitCreditId = rdDebitCreditId;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.spinnerProduct1Id = spinnerProduct1Id;
    this.subTotalTxtId = subTotalTxtId;
    this.txtAccBankLayoutId = txtAccBankLayoutId;
    this.txtAccNameLayoutId = txtAccNameLayoutId;
    this.txtAccNoLayoutId = txtAccNoLayoutId;
    this.txtBkashMobileLayoutId = txtBkashMobileLayoutId;
    this.txtNameLayoutId = txtNameLayoutId;
    this.txtTotalPointId = txtTotalPointId;
  }

  /**
   * Uses DataBindingUtil's default component. The new root is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityRequisitionCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequisitionCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cart layout and returns the binding the library creates for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<ActivityRequisitionCartBinding>inflateInternal(inflater, R.layout.activity_requisition_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequisitionCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequisitionCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. LayoutInflater then ignores the root's layout parameters for
    // a parent, and the root stays detached.
    return ViewDataBinding.<ActivityRequisitionCartBinding>inflateInternal(inflater, R.layout.activity_requisition_cart, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityRequisitionCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequisitionCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for this layout id, which is what makes the
    // cast to ActivityRequisitionCartBinding hold.
    return (ActivityRequisitionCartBinding)bind(component, view, R.layout.activity_requisition_cart);
  }
}
