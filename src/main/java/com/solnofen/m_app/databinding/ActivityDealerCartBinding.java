/*
 * Gives typed access to the views of the activity_dealer_cart layout. Each view with an id gets
 * one final field, and two included layouts get their nested bindings instead of plain views. A
 * subclass sets every field once in the constructor, from an array it fills by walking the
 * inflated tree. Callers get an instance by inflating the layout through an inflate overload, or
 * by wrapping an already inflated view with bind. The shorter overloads only add DataBindingUtil's
 * default component and forward to the longer ones.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnofen.m_app.R;

/**
 * Data-binding base for R.layout.activity_dealer_cart.
 */
public abstract class ActivityDealerCartBinding extends ViewDataBinding {
  /**
   * This is a DialogProgressbarBinding object rather than a View, so the included layout's own
   * views are reached through it and not directly on this class.
   */
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final AppCompatButton btnAddNewId;

  @NonNull
  public final AppCompatButton btnGetDealerProductId;

  @NonNull
  public final AppCompatButton btnOrderPlaceId;

  @NonNull
  public final AppCompatButton btnRefreshId;

  /**
   * chkMarchentId and chkOwnBalId use the AppCompat check box, while ckWp below is the framework
   * CheckBox mapped from the layout id ck_wp.
   */
  @NonNull
  public final AppCompatCheckBox chkMarchentId;

  @NonNull
  public final AppCompatCheckBox chkOwnBalId;

  @NonNull
  public final CheckBox ckWp;

  /**
   * Nested binding for the included common_recyclerview layout. The subclass registers it as a
   * contained binding, so it is invalidated, rebound and given a lifecycle owner together with
   * this binding.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewCartId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  /**
   * This is a separate view from edtAgentId below: the subclass fills them from different slots (7
   * and 35), even though their names differ only by a suffix.
   */
  @NonNull
  public final TextInputEditText edtAgentIDId;

  @NonNull
  public final TextInputEditText edtAgentId;

  @NonNull
  public final TextInputEditText edtAgentNameId;

  @NonNull
  public final AppCompatAutoCompleteTextView evSearch;

  @NonNull
  public final LinearLayoutCompat layoutCashId;

  @NonNull
  public final LinearLayoutCompat layoutSpinnerId;

  @NonNull
  public final RelativeLayout ltAgentId;

  @NonNull
  public final RelativeLayout ltAgentNameId;

  @NonNull
  public final RelativeLayout ltAgentSearchId;

  @NonNull
  public final RelativeLayout ltCustomerNameId;

  @NonNull
  public final RelativeLayout ltWalletBalanceId;

  @NonNull
  public final AppCompatTextView payableAmountTxtId;

  @NonNull
  public final LinearLayoutCompat pointLayoutId;

  /**
   * This class only holds the six radio buttons. It does no grouping, checking or clearing of
   * them, so any mutual exclusion between them has to be arranged elsewhere.
   */
  @NonNull
  public final AppCompatRadioButton rdBkashId;

  @NonNull
  public final AppCompatRadioButton rdCashOnDeliveryId;

  @NonNull
  public final AppCompatRadioButton rdDebitCreditId;

  @NonNull
  public final AppCompatRadioButton rdExpressDeliveryId;

  @NonNull
  public final AppCompatRadioButton rdStandardDeliveryId;

  @NonNull
  public final AppCompatRadioButton rdWalletBalanceId;

  @NonNull
  public final LinearLayoutCompat shippingChargeLtTxtId;

  @NonNull
  public final AppCompatTextView shippingChargeTxtId;

  @NonNull
  public final AppCompatSpinner spinnerMarchentId;

  /**
   * spinnerProduct1Id and spinnerMarchentId share a type, so they are told apart only by their
   * position in the constructor.
   */
  @NonNull
  public final AppCompatSpinner spinnerProduct1Id;

  @NonNull
  public final AppCompatTextView subTotalTxtId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  /**
   * The subclass passes every view already found and cast, in exactly the order of the fields.
   * Swapping two arguments of the same type, such as two of the four buttons, would still compile
   * but would bind the wrong view to the field.
   */
  protected ActivityDealerCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment,
      AppCompatButton btnAddNewId,
      AppCompatButton btnGetDealerProductId,
      AppCompatButton btnOrderPlaceId,
      AppCompatButton btnRefreshId,
      AppCompatCheckBox chkMarchentId,
      AppCompatCheckBox chkOwnBalId,
      CheckBox ckWp,
      CommonRecyclerviewBinding commanRecyclerviewCartId,
      AppCompatEditText edtAddressId,
      TextInputEditText edtAgentIDId,
      TextInputEditText edtAgentId,
      TextInputEditText edtAgentNameId,
      AppCompatAutoCompleteTextView evSearch,
      LinearLayoutCompat layoutCashId,
      LinearLayoutCompat layoutSpinnerId,
      RelativeLayout ltAgentId,
      RelativeLayout ltAgentNameId,
      RelativeLayout ltAgentSearchId,
      RelativeLayout ltCustomerNameId,
      RelativeLayout ltWalletBalanceId,
      AppCompatTextView payableAmountTxtId,
      LinearLayoutCompat pointLayoutId,
      AppCompatRadioButton rdBkashId,
      AppCompatRadioButton rdCashOnDeliveryId,
      AppCompatRadioButton rdDebitCreditId,
      AppCompatRadioButton rdExpressDeliveryId,
      AppCompatRadioButton rdStandardDeliveryId,
      AppCompatRadioButton rdWalletBalanceId,
      LinearLayoutCompat shippingChargeLtTxtId,
      AppCompatTextView shippingChargeTxtId,
      AppCompatSpinner spinnerMarchentId,
      AppCompatSpinner spinnerProduct1Id,
      AppCompatTextView subTotalTxtId,
      AppCompatTextView txtTotalPointId) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1,
    // for its one nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.btnAddNewId = btnAddNewId;
    this.btnGetDealerProductId = btnGetDealerProductId;
    this.btnOrderPlaceId = btnOrderPlaceId;
    this.btnRefreshId = btnRefreshId;
    this.chkMarchentId = chkMarchentId;
    this.chkOwnBalId = chkOwnBalId;
    this.ckWp = ckWp;
    this.commanRecyclerviewCartId = commanRecyclerviewCartId;
    this.edtAddressId = edtAddressId;
    this.edtAgentIDId = edtAgentIDId;
    this.edtAgentId = edtAgentId;
    this.edtAgentNameId = edtAgentNameId;
    this.evSearch = evSearch;
    this.layoutCashId = layoutCashId;
    this.layoutSpinnerId = layoutSpinnerId;
    this.ltAgentId = ltAgentId;
    this.ltAgentNameId = ltAgentNameId;
    this.ltAgentSearchId = ltAgentSearchId;
    this.ltCustomerNameId = ltCustomerNameId;
    this.ltWalletBalanceId = ltWalletBalanceId;
    this.payableAmountTxtId = payableAmountTxtId;
    this.pointLayoutId = pointLayoutId;
    this.rdBkashId = rdBkashId;
    this.rdCashOnDeliveryId = rdCashOnDeliveryId;
    this.rdDebitCreditId = rdDebitCreditId;
    this.rdExpressDeliveryId = rdExpressDeliveryId;
    this.rdStandardDeliveryId = rdStandardDeliveryId;
    this.rdWalletBalanceId = rdWalletBalanceId;
    this.shippingChargeLtTxtId = shippingChargeLtTxtId;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.spinnerMarchentId = spinnerMarchentId;
    this.spinnerProduct1Id = spinnerProduct1Id;
    this.subTotalTxtId = subTotalTxtId;
    this.txtTotalPointId = txtTotalPointId;
  }

  /**
   * Inflates the layout under the given parent with the default component. attachToRoot keeps its
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. inflateInternal inflates the activity_dealer_cart
   * id and returns the binding registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerCartBinding>inflateInternal(inflater, R.layout.activity_dealer_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the result is not attached anywhere.
   */
  @NonNull
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerCartBinding>inflateInternal(inflater, R.layout.activity_dealer_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dealer_cart instead of inflating a new one.
   */
  public static ActivityDealerCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealerCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast here only succeeds if the view came from activity_dealer_cart, because the binding
    // returned is chosen by that layout id.
    return (ActivityDealerCartBinding)bind(component, view, R.layout.activity_dealer_cart);
  }
}
