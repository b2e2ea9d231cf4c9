/*
 * Declares the data binding for a cart screen layout, with a public final field for each bound
 * view of R.layout.activity_user_cart. Two of these fields are themselves binding objects rather
 * than views. The abstract class only stores the references, and instances come from the static
 * inflate and bind methods, which hand the work to ViewDataBinding keyed on this layout id. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, so every inflate path ends in inflateInternal and every bind
 * path ends in the base class bind. The fields are filled once, in the protected constructor, in
 * the same order as its parameters.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnofen.m_app.R;

/**
 * Abstract with a protected constructor, so code outside the binding machinery obtains instances
 * only through the static inflate and bind methods below.
 */
public abstract class ActivityUserCartBinding extends ViewDataBinding {
  /**
   * Typed as DialogProgressbarBinding rather than a View, so the views inside it are reached
   * through that object's own fields, not directly from this class.
   */
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final AppCompatImageView bkashImgId;

  @NonNull
  public final AppCompatImageView bkashImgsId;

  @NonNull
  public final AppCompatButton btnAddNewId;

  @NonNull
  public final AppCompatImageButton btnFbId;

  @NonNull
  public final AppCompatButton btnGetDealerProductId;

  @NonNull
  public final AppCompatButton btnOrderPlaceId;

  @NonNull
  public final AppCompatButton btnRefreshId;

  @NonNull
  public final AppCompatImageView cardImgId;

  @NonNull
  public final AppCompatCheckBox chkMarchentId;

  @NonNull
  public final AppCompatCheckBox chkOwnBalId;

  /**
   * A plain CheckBox, unlike the two AppCompatCheckBox fields above, so only the framework
   * CheckBox API is available through this reference without a cast.
   */
  @NonNull
  public final CheckBox ckWp;

  /**
   * Another nested binding object rather than a view; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewCartId;

  @NonNull
  public final AppCompatTextView downloadNowTxtId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  @NonNull
  public final TextInputEditText edtAgentIDId;

  @NonNull
  public final TextInputEditText edtAgentId;

  @NonNull
  public final TextInputEditText edtAgentNameId;

  @NonNull
  public final AppCompatAutoCompleteTextView evSearch;

  @NonNull
  public final AppCompatImageButton gPlusId;

  @NonNull
  public final AppCompatImageView imgAddressEditId;

  @NonNull
  public final AppCompatImageView imgCODId;

  @NonNull
  public final LinearLayoutCompat layoutCash1Id;

  @NonNull
  public final LinearLayoutCompat layoutCashId;

  @NonNull
  public final LinearLayoutCompat layoutMarchentId;

  @NonNull
  public final LinearLayoutCompat layoutOwnBalId;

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
  public final AppCompatTextView orTxtId;

  @NonNull
  public final AppCompatTextView payableAmountTxtId;

  @NonNull
  public final LinearLayoutCompat pointLayoutId;

  @NonNull
  public final AppCompatTextView priceTxtId;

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
  public final AppCompatTextView shippingChargeTitleTxtId;

  @NonNull
  public final AppCompatTextView shippingChargeTxtId;

  @NonNull
  public final AppCompatTextView signUpNowTxtId;

  @NonNull
  public final AppCompatSpinner spinnerMarchentId;

  @NonNull
  public final AppCompatSpinner spinnerProduct1Id;

  @NonNull
  public final AppCompatTextView subTotalTxtId;

  @NonNull
  public final AppCompatImageButton twitterId;

  @NonNull
  public final AppCompatTextView txtAgentId;

  @NonNull
  public final AppCompatTextView txtAgentNameId;

  @NonNull
  public final AppCompatTextView txtAgentSearchId;

  @NonNull
  public final AppCompatTextView txtCustomerNameId;

  /**
   * Declared as a CardView, a container, so text methods such as setText are not available through
   * this field despite its txt prefix.
   */
  @NonNull
  public final CardView txtPaymentGatewayCardId;

  @NonNull
  public final AppCompatTextView txtPaymentTypeId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  @NonNull
  public final AppCompatTextView txtTrans2;

  /**
   * Receives every view and nested binding already resolved; the binding component, root view and
   * _localFieldCount go unchanged to ViewDataBinding, and the remaining arguments map one to one
   * onto the fields of the same names.
   */
  protected ActivityUserCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment, AppCompatImageView bkashImgId,
      AppCompatImageView bkashImgsId, AppCompatButton btnAddNewId,
      AppCompatImageButton btnFbId, AppCompatButton btnGetDealerProductId,
      AppCompatButton btnOrderPlaceId, AppCompatButton btnRefreshId, AppCompatImageView cardImgId,
      AppCompatCheckBox chkMarchentId, AppCompatCheckBox chkOwnBalId, CheckBox ckWp,
      CommonRecyclerviewBinding commanRecyclerviewCartId, AppCompatTextView downloadNowTxtId,
      AppCompatEditText edtAddressId, TextInputEditText edtAgentIDId,
      TextInputEditText edtAgentId, TextInputEditText edtAgentNameId,
      AppCompatAutoCompleteTextView evSearch, AppCompatImageButton gPlusId,
      AppCompatImageView imgAddressEditId, AppCompatImageView imgCODId,
      LinearLayoutCompat layoutCash1Id, LinearLayoutCompat layoutCashId,
      LinearLayoutCompat layoutMarchentId, LinearLayoutCompat layoutOwnBalId,
      LinearLayoutCompat layoutSpinnerId, RelativeLayout ltAgentId,
      RelativeLayout ltAgentNameId, RelativeLayout ltAgentSearchId,
      RelativeLayout ltCustomerNameId, RelativeLayout ltWalletBalanceId,
      AppCompatTextView orTxtId, AppCompatTextView payableAmountTxtId,
      LinearLayoutCompat pointLayoutId, AppCompatTextView priceTxtId,
      AppCompatRadioButton rdBkashId, AppCompatRadioButton rdCashOnDeliveryId,
      AppCompatRadioButton rdDebitCreditId, AppCompatRadioButton rdExpressDeliveryId,
      AppCompatRadioButton rdStandardDeliveryId, AppCompatRadioButton rdWalletBalanceId,
      LinearLayoutCompat shippingChargeLtTxtId, AppCompatTextView shippingChargeTitleTxtId,
      AppCompatTextView shippingChargeTxtId, AppCompatTextView signUpNowTxtId,
      AppCompatSpinner spinnerMarchentId, AppCompatSpinner spinnerProduct1Id,
      AppCompatTextView subTotalTxtId, AppCompatImageButton twitterId,
      AppCompatTextView txtAgentId, AppCompatTextView txtAgentNameId,
      AppCompatTextView txtAgentSearchId, AppCompatTextView txtCustomerNameId,
      CardView txtPaymentGatewayCardId, AppCompatTextView txtPaymentTypeId,
      AppCompatTextView txtTotalPointId, AppCompatTextView txtTrans2) {
    // The super call has to come before the assignments; since each field is final, this
    // constructor is the only place it can be set, and each is set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.bkashImgId = bkashImgId;
    this.bkashImgsId = bkashImgsId;
    this.btnAddNewId = btnAddNewId;
    this.btnFbId = btnFbId;
    this.btnGetDealerProductId = btnGetDealerProductId;
    this.btnOrderPlaceId = btnOrderPlaceId;
    this.btnRefreshId = btnRefreshId;
    this.cardImgId = cardImgId;
    this.chkMarchentId = chkMarchentId;
    this.chkOwnBalId = chkOwnBalId;
    this.ckWp = ckWp;
    this.commanRecyclerviewCartId = commanRecyclerviewCartId;
    this.downloadNowTxtId = downloadNowTxtId;
    this.edtAddressId = edtAddressId;
    this.edtAgentIDId = edtAgentIDId;
    this.edtAgentId = edtAgentId;
    this.edtAgentNameId = edtAgentNameId;
    this.evSearch = evSearch;
    this.gPlusId = gPlusId;
    this.imgAddressEditId = imgAddressEditId;
    this.imgCODId = imgCODId;
    this.layoutCash1Id = layoutCash1Id;
    this.layoutCashId = layoutCashId;
    this.layoutMarchentId = layoutMarchentId;
    this.layoutOwnBalId = layoutOwnBalId;
    this.layoutSpinnerId = layoutSpinnerId;
    this.ltAgentId = ltAgentId;
    this.ltAgentNameId = ltAgentNameId;
    this.ltAgentSearchId = ltAgentSearchId;
    this.ltCustomerNameId = ltCustomerNameId;
    this.ltWalletBalanceId = ltWalletBalanceId;
    this.orTxtId = orTxtId;
    this.payableAmountTxtId = payableAmountTxtId;
    this.pointLayoutId = pointLayoutId;
    this.priceTxtId = priceTxtId;
    this.rdBkashId = rdBkashId;
    this.rdCashOnDeliveryId = rdCashOnDeliveryId;
    this.rdDebitCreditId = rdDebitCreditId;
    this.rdExpressDeliveryId = rdExpressDeliveryId;
    this.rdStandardDeliveryId = rdStandardDeliveryId;
    this.rdWalletBalanceId = rdWalletBalanceId;
    this.shippingChargeLtTxtId = shippingChargeLtTxtId;
    this.shippingChargeTitleTxtId = shippingChargeTitleTxtId;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.signUpNowTxtId = signUpNowTxtId;
    this.spinnerMarchentId = spinnerMarchentId;
    this.spinnerProduct1Id = spinnerProduct1Id;
    this.subTotalTxtId = subTotalTxtId;
    this.twitterId = twitterId;
    this.txtAgentId = txtAgentId;
    this.txtAgentNameId = txtAgentNameId;
    this.txtAgentSearchId = txtAgentSearchId;
    this.txtCustomerNameId = txtCustomerNameId;
    this.txtPaymentGatewayCardId = txtPaymentGatewayCardId;
    this.txtPaymentTypeId = txtPaymentTypeId;
    this.txtTotalPointId = txtTotalPointId;
    this.txtTrans2 = txtTrans2;
  }

  /**
   * Fills in the app-wide default component from DataBindingUtil, which is null when none has been
   * set, then forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityUserCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.activity_user_cart with the given root and attach flag and
    // returns the matching binding; the explicit type argument fixes the return type, so no cast
    // is needed.
    return ViewDataBinding.<ActivityUserCartBinding>inflateInternal(inflater, R.layout.activity_user_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, but forwarding to the
    // two-argument overload, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the inflated views are not added to any view
    // group and the caller must place getRoot() into a parent itself.
    return ViewDataBinding.<ActivityUserCartBinding>inflateInternal(inflater, R.layout.activity_user_cart, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating one; the view passed in is expected
   * to be the root of this layout.
   */
  public static ActivityUserCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast; the layout id tells it which
    // binding to build for this view.
    return (ActivityUserCartBinding)bind(component, view, R.layout.activity_user_cart);
  }
}
