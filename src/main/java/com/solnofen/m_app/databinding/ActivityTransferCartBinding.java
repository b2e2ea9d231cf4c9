/*
 * Gives typed access to the views of the activity_transfer_cart layout through the data binding
 * library rather than plain view binding. The class is abstract: it holds the view fields and the
 * static factories, while ViewDataBinding and a concrete subclass carry the binding behaviour.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding's bind with the same layout ID. The non-deprecated forms fill in
 * DataBindingUtil's default component. Two fields hold bindings of included layouts rather than
 * views.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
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

public abstract class ActivityTransferCartBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a View: the included views are reached through this
   * object's own fields and getRoot.
   */
  @NonNull
  public final DialogProgressbarBinding avHomeFragment;

  @NonNull
  public final AppCompatImageView bkashImgId;

  @NonNull
  public final AppCompatButton btnCheckId;

  @NonNull
  public final AppCompatButton btnOrderPlaceId;

  @NonNull
  public final AppCompatImageView cardImgId;

  @NonNull
  public final CardView cardViewBalance1Id;

  @NonNull
  public final CardView cardViewBalance3Id;

  @NonNull
  public final AppCompatCheckBox chkMarchentId;

  @NonNull
  public final AppCompatCheckBox chkOwnBalId;

  /**
   * A second nested binding; changes to the included layout's views go through this object, not
   * through fields of this class.
   */
  @NonNull
  public final CommonRecyclerviewBinding commanRecyclerviewCartId;

  @NonNull
  public final AppCompatEditText edtAddressId;

  @NonNull
  public final TextInputEditText edtBasicCidId;

  @NonNull
  public final TextInputEditText edtDIDId;

  @NonNull
  public final TextInputEditText edtMobileNoId;

  @NonNull
  public final TextInputEditText edtNameId;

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
  public final AppCompatTextView shippingChargeTxtId;

  @NonNull
  public final AppCompatSpinner spinnerMarchentId;

  @NonNull
  public final AppCompatTextView subTotalTxtId;

  @NonNull
  public final AppCompatTextView txtDIDId;

  @NonNull
  public final AppCompatTextView txtFromAccId;

  @NonNull
  public final AppCompatTextView txtNameId;

  @NonNull
  public final AppCompatTextView txtToAccId;

  @NonNull
  public final AppCompatTextView txtTotalPointId;

  /**
   * Protected, so only subclasses create instances, normally through the inflate and bind
   * factories below. The first three arguments go to ViewDataBinding, and the rest are stored as
   * given, in the same order as the fields are declared.
   */
  protected ActivityTransferCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogProgressbarBinding avHomeFragment, AppCompatImageView bkashImgId,
      AppCompatButton btnCheckId, AppCompatButton btnOrderPlaceId, AppCompatImageView cardImgId,
      CardView cardViewBalance1Id, CardView cardViewBalance3Id, AppCompatCheckBox chkMarchentId,
      AppCompatCheckBox chkOwnBalId, CommonRecyclerviewBinding commanRecyclerviewCartId,
      AppCompatEditText edtAddressId, TextInputEditText edtBasicCidId, TextInputEditText edtDIDId,
      TextInputEditText edtMobileNoId, TextInputEditText edtNameId,
      AppCompatImageView imgAddressEditId, AppCompatImageView imgCODId,
      LinearLayoutCompat layoutCash1Id, LinearLayoutCompat layoutCashId,
      LinearLayoutCompat layoutMarchentId, LinearLayoutCompat layoutOwnBalId,
      LinearLayoutCompat layoutSpinnerId, AppCompatTextView payableAmountTxtId,
      LinearLayoutCompat pointLayoutId, AppCompatTextView priceTxtId,
      AppCompatRadioButton rdBkashId, AppCompatRadioButton rdCashOnDeliveryId,
      AppCompatRadioButton rdDebitCreditId, AppCompatRadioButton rdExpressDeliveryId,
      AppCompatRadioButton rdStandardDeliveryId, AppCompatTextView shippingChargeTxtId,
      AppCompatSpinner spinnerMarchentId, AppCompatTextView subTotalTxtId,
      AppCompatTextView txtDIDId, AppCompatTextView txtFromAccId, AppCompatTextView txtNameId,
      AppCompatTextView txtToAccId, AppCompatTextView txtTotalPointId) {
    // ViewDataBinding keeps the component and root view, and uses _localFieldCount to size its
    // per-variable observer storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.avHomeFragment = avHomeFragment;
    this.bkashImgId = bkashImgId;
    this.btnCheckId = btnCheckId;
    this.btnOrderPlaceId = btnOrderPlaceId;
    this.cardImgId = cardImgId;
    this.cardViewBalance1Id = cardViewBalance1Id;
    this.cardViewBalance3Id = cardViewBalance3Id;
    this.chkMarchentId = chkMarchentId;
    this.chkOwnBalId = chkOwnBalId;
    this.commanRecyclerviewCartId = commanRecyclerviewCartId;
    this.edtAddressId = edtAddressId;
    this.edtBasicCidId = edtBasicCidId;
    this.edtDIDId = edtDIDId;
    this.edtMobileNoId = edtMobileNoId;
    this.edtNameId = edtNameId;
    this.imgAddressEditId = imgAddressEditId;
    this.imgCODId = imgCODId;
    this.layoutCash1Id = layoutCash1Id;
    this.layoutCashId = layoutCashId;
    this.layoutMarchentId = layoutMarchentId;
    this.layoutOwnBalId = layoutOwnBalId;
    this.layoutSpinnerId = layoutSpinnerId;
    this.payableAmountTxtId = payableAmountTxtId;
    this.pointLayoutId = pointLayoutId;
    this.priceTxtId = priceTxtId;
    this.rdBkashId = rdBkashId;
    this.rdCashOnDeliveryId = rdCashOnDeliveryId;
    this.rdDebitCreditId = rdDebitCreditId;
    this.rdExpressDeliveryId = rdExpressDeliveryId;
    this.rdStandardDeliveryId = rdStandardDeliveryId;
    this.shippingChargeTxtId = shippingChargeTxtId;
    this.spinnerMarchentId = spinnerMarchentId;
    this.subTotalTxtId = subTotalTxtId;
    this.txtDIDId = txtDIDId;
    this.txtFromAccId = txtFromAccId;
    this.txtNameId = txtNameId;
    this.txtToAccId = txtToAccId;
    this.txtTotalPointId = txtTotalPointId;
  }

  @NonNull
  public static ActivityTransferCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attaching to root is left to the library; this form only
    // supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads meet in inflateInternal with the same layout ID, so
    // swapping the layout resource means changing only this call and the one in the two-argument
    // form.
    return ViewDataBinding.<ActivityTransferCartBinding>inflateInternal(inflater, R.layout.activity_transfer_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attaching: this goes through the component overload, which supplies null
    // and false itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with root fixed to null and attachToRoot to false,
    // so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityTransferCartBinding>inflateInternal(inflater, R.layout.activity_transfer_cart, null, false, component);
  }

  public static ActivityTransferCartBinding bind(@NonNull View view) {
    // For a view inflated without this class; it uses the default component, as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given the layout ID so the library's mapper can pick the binding
    // class for that layout; the cast narrows the returned ViewDataBinding to this class.
    return (ActivityTransferCartBinding)bind(component, view, R.layout.activity_transfer_cart);
  }
}
