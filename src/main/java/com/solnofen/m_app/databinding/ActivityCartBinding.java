/*
 * Gives typed, final references to the views of the activity_cart layout: text fields, check
 * boxes, radio buttons, a spinner, text views and the layouts that hold them, plus two bindings of
 * other layouts. Nothing here reads or writes their content; callers use the fields directly. The
 * subclass fills every field once, through the protected constructor, from the array its view
 * mapping produces. The static inflate and bind methods find that subclass by the layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data-binding base for R.layout.activity_cart.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a view; the subclass builds it from the view in its own
   * slot, apart from the include mechanism.
   */
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final AppCompatButton btnOrderPlaceId;

  @NonNull
  public final AppCompatCheckBox chkMarchentId;

  @NonNull
  public final AppCompatCheckBox chkOwnBalId;

  /**
   * Holds the binding of the included common_recyclerview layout. It is the only member that the
   * subclass forwards invalidation, pending checks and the lifecycle owner to.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewCartId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  /**
   * These three fields share one type, so the compiler cannot catch a swap between them; only the
   * argument order in the subclass decides which view each one gets.
   */
  @NonNull
  public final TextInputEditText edtAgentIDId;

  @NonNull
  public final TextInputEditText edtAgentId;

  @NonNull
  public final TextInputEditText edtAgentNameId;

  /**
   * A plain view reference: the binding attaches no adapter or listener to it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView evSearch;

  @NonNull
  public final LinearLayoutCompat layoutCashId;

  @NonNull
  public final LinearLayoutCompat layoutSpinnerId;

  /**
   * The RelativeLayouts and LinearLayoutCompats here are containers exposed so that callers can
   * reach whole rows, for example to change their visibility, without looking them up.
   */
  @NonNull
  public final RelativeLayout ltAgentId;

  @NonNull
  public final RelativeLayout ltAgentNameId;

  @NonNull
  public final RelativeLayout ltAgentSearchId;

  @NonNull
  public final RelativeLayout ltBkashId;

  @NonNull
  public final RelativeLayout ltCashOnDeliveryId;

  @NonNull
  public final RelativeLayout ltCustomerNameId;

  @NonNull
  public final RelativeLayout ltDebitCreditId;

  @NonNull
  public final RelativeLayout ltSWalletBalanceId;

  @NonNull
  public final RelativeLayout ltViewBkId;

  @NonNull
  public final RelativeLayout ltWalletBalanceId;

  @NonNull
  public final LinearLayoutCompat ltvt2Id;

  @NonNull
  public final LinearLayoutCompat ltvtId;

  @NonNull
  public final AppCompatTextView payableAmountTxtId;

  @NonNull
  public final LinearLayoutCompat pointLayoutId;

  /**
   * The seven radio buttons are exposed one by one; nothing here groups them, listens to them or
   * reads which one is checked.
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
  public final AppCompatRadioButton rdSWalletBalanceId;

  @NonNull
  public final AppCompatRadioButton rdStandardDeliveryId;

  @NonNull
  public final AppCompatRadioButton rdWalletBalanceId;

  @NonNull
  public final LinearLayoutCompat shippingChargeLtTxtId;

  @NonNull
  public final AppCompatTextView shippingChargeTxtId;

  /**
   * The binding sets no adapter on the spinner; callers have to supply one before it shows items.
   */
  @NonNull
  public final AppCompatSpinner spinnerMarchentId;

  @NonNull
  public final AppCompatTextView subTotalTxtId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  /**
   * Parameters follow the fields' alphabetical order, and the subclass passes its mapped slots by
   * position in that same order. Reordering them without changing the subclass reassigns views:
   * edtAgentIDId, edtAgentId and edtAgentNameId receive slots 7, 11 and 9, and a swap among these
   * same-typed fields compiles and runs but binds the wrong field. A swap between different types
   * fails with a ClassCastException at construction.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment,
      AppCompatButton btnOrderPlaceId,
      AppCompatCheckBox chkMarchentId,
      AppCompatCheckBox chkOwnBalId,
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
      RelativeLayout ltBkashId,
      RelativeLayout ltCashOnDeliveryId,
      RelativeLayout ltCustomerNameId,
      RelativeLayout ltDebitCreditId,
      RelativeLayout ltSWalletBalanceId,
      RelativeLayout ltViewBkId,
      RelativeLayout ltWalletBalanceId,
      LinearLayoutCompat ltvt2Id,
      LinearLayoutCompat ltvtId,
      AppCompatTextView payableAmountTxtId,
      LinearLayoutCompat pointLayoutId,
      AppCompatRadioButton rdBkashId,
      AppCompatRadioButton rdCashOnDeliveryId,
      AppCompatRadioButton rdDebitCreditId,
      AppCompatRadioButton rdExpressDeliveryId,
      AppCompatRadioButton rdSWalletBalanceId,
      AppCompatRadioButton rdStandardDeliveryId,
      AppCompatRadioButton rdWalletBalanceId,
      LinearLayoutCompat shippingChargeLtTxtId,
      AppCompatTextView shippingChargeTxtId,
      AppCompatSpinner spinnerMarchentId,
      AppCompatTextView subTotalTxtId,
      AppCompatTextView txtTotalPointId) {
    // The count of observed fields goes to the base class before any field is set; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.btnOrderPlaceId = btnOrderPlaceId;
    this.chkMarchentId = chkMarchentId;
    this.chkOwnBalId = chkOwnBalId;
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
    this.ltBkashId = ltBkashId;
    this.ltCashOnDeliveryId = ltCashOnDeliveryId;
    this.ltCustomerNameId = ltCustomerNameId;
    this.ltDebitCreditId = ltDebitCreditId;
    this.ltSWalletBalanceId = ltSWalletBalanceId;
    this.ltViewBkId = ltViewBkId;
    this.ltWalletBalanceId = ltWalletBalanceId;
    this.ltvt2Id = ltvt2Id;
    this.ltvtId = ltvtId;
    this.payableAmountTxtId = payableAmountTxtId;
    this.pointLayoutId = pointLayoutId;
    this.rdBkashId = rdBkashId;
    this.rdCashOnDeliveryId = rdCashOnDeliveryId;
    this.rdDebitCreditId = rdDebitCreditId;
    this.rdExpressDeliveryId = rdExpressDeliveryId;
    this.rdSWalletBalanceId = rdSWalletBalanceId;
    this.rdStandardDeliveryId = rdStandardDeliveryId;
    this.rdWalletBalanceId = rdWalletBalanceId;
    this.shippingChargeLtTxtId = shippingChargeLtTxtId;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.spinnerMarchentId = spinnerMarchentId;
    this.subTotalTxtId = subTotalTxtId;
    this.txtTotalPointId = txtTotalPointId;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component, so both forms inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cart and returns the binding built for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_cart inflation, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for the view belongs to activity_cart.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
