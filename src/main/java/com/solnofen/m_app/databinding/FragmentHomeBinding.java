/*
 * Wraps the inflated fragment_home layout in one object that holds typed references to its root
 * RelativeLayout and to the child views listed below. Callers either get a fresh tree through
 * inflate, which hands the result to bind, or pass an already inflated view straight to bind. bind
 * looks up each child by resource ID and wraps the header and no-internet subtrees in their own
 * binding objects. Only then does it call the private constructor. The result is all-or-nothing:
 * either every field is filled, or an exception names the first ID that could not be found, so
 * code using the fields never has to null-check them.
 */
package com.solnofen.m_app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.solnofen.m_app.R;
import com.solnofen.m_app.view.scrollViewPager.AutoScrollViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed only through getRoot, which returns it already
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, and bind reaches that
   * constructor only after every lookup has succeeded, so none of them is null on a returned
   * binding.
   */
  @NonNull
  public final AppCompatButton balancessId;

  @NonNull
  public final AppCompatButton btnSeeAllBestSellingId;

  @NonNull
  public final AppCompatButton btnSeeAllNewArrivalId;

  @NonNull
  public final CardView cCartId;

  @NonNull
  public final LinearLayout cartId;

  @NonNull
  public final LinearLayout ecommerceId;

  /**
   * Not a raw view: the view found under R.id.header is wrapped in its own binding, so its
   * children are reached through this object.
   */
  @NonNull
  public final RawSearchBarBinding header;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageSlider imageSlider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2Mid;

  @NonNull
  public final ImageView imageViewAddMoreCenter;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final CardView imageViewHeader2Id;

  @NonNull
  public final CardView imageViewHeaderId;

  @NonNull
  public final ImageView imageViewHeaders;

  @NonNull
  public final ImageView imageViewHeaderss;

  @NonNull
  public final ImageView imageViewHeadersss;

  @NonNull
  public final ImageView imageViewMid;

  @NonNull
  public final ImageView imageViewUpgrade;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayoutCompat linearBestSellingLayoutId;

  @NonNull
  public final LinearLayoutCompat linearDeliveryTimeId;

  @NonNull
  public final LinearLayoutCompat linearNewArrivalId;

  @NonNull
  public final LinearLayoutCompat mainLayoutId;

  @NonNull
  public final LinearLayout notice2Id;

  @NonNull
  public final LinearLayout noticeId;

  @NonNull
  public final RecyclerView recyclerViewBestSellingId;

  @NonNull
  public final RecyclerView recyclerViewNewArrivalId;

  @NonNull
  public final RecyclerView recyclerviewCategoryId;

  @NonNull
  public final RecyclerView recyclerviewHomeDataSaleId;

  @NonNull
  public final RelativeLayout rtUserId;

  @NonNull
  public final AutoScrollViewPager scrollPager;

  @NonNull
  public final LinearLayout specialGiftId;

  @NonNull
  public final SwipeRefreshLayout swipeContainerId;

  @NonNull
  public final TextView textNameId;

  @NonNull
  public final TextView textNoticeId;

  @NonNull
  public final TextView title1;

  @NonNull
  public final LinearLayout txtAffiliateId;

  @NonNull
  public final LinearLayout txtProfileId;

  @NonNull
  public final RoundedImageView txtProfilePic;

  @NonNull
  public final AppCompatImageView txtProfilePicc;

  @NonNull
  public final AppCompatTextView txtTransNoId;

  @NonNull
  public final AppCompatTextView txtUserId;

  @NonNull
  public final AppCompatTextView txtUserMobileId;

  @NonNull
  public final AppCompatTextView txtUserNameeId;

  @NonNull
  public final AppCompatTextView txtUserStatusFullId;

  @NonNull
  public final AppCompatTextView txtUserStatusPrimaryId;

  /**
   * Like header, this holds a binding wrapping the subtree found under R.id.view_no_internet
   * rather than the view itself.
   */
  @NonNull
  public final NoInternetBinding viewNoInternet;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind to have rejected missing views first.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton balancessId,
      @NonNull AppCompatButton btnSeeAllBestSellingId, @NonNull AppCompatButton btnSeeAllNewArrivalId,
      @NonNull CardView cCartId, @NonNull LinearLayout cartId, @NonNull LinearLayout ecommerceId,
      @NonNull RawSearchBarBinding header, @NonNull ImageSlider imageSlider,
      @NonNull ImageSlider imageSlider2, @NonNull ImageView imageView,
      @NonNull ImageView imageView2Mid, @NonNull ImageView imageViewAddMoreCenter,
      @NonNull ImageView imageViewHeader, @NonNull CardView imageViewHeader2Id,
      @NonNull CardView imageViewHeaderId, @NonNull ImageView imageViewHeaders,
      @NonNull ImageView imageViewHeaderss, @NonNull ImageView imageViewHeadersss,
      @NonNull ImageView imageViewMid, @NonNull ImageView imageViewUpgrade,
      @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayoutCompat linearBestSellingLayoutId,
      @NonNull LinearLayoutCompat linearDeliveryTimeId,
      @NonNull LinearLayoutCompat linearNewArrivalId, @NonNull LinearLayoutCompat mainLayoutId,
      @NonNull LinearLayout notice2Id, @NonNull LinearLayout noticeId,
      @NonNull RecyclerView recyclerViewBestSellingId,
      @NonNull RecyclerView recyclerViewNewArrivalId,
      @NonNull RecyclerView recyclerviewCategoryId,
      @NonNull RecyclerView recyclerviewHomeDataSaleId, @NonNull RelativeLayout rtUserId,
      @NonNull AutoScrollViewPager scrollPager, @NonNull LinearLayout specialGiftId,
      @NonNull SwipeRefreshLayout swipeContainerId, @NonNull TextView textNameId,
      @NonNull TextView textNoticeId, @NonNull TextView title1, @NonNull LinearLayout txtAffiliateId,
      @NonNull LinearLayout txtProfileId, @NonNull RoundedImageView txtProfilePic,
      @NonNull AppCompatImageView txtProfilePicc, @NonNull AppCompatTextView txtTransNoId,
      @NonNull AppCompatTextView txtUserId, @NonNull AppCompatTextView txtUserMobileId,
      @NonNull AppCompatTextView txtUserNameeId, @NonNull AppCompatTextView txtUserStatusFullId,
      @NonNull AppCompatTextView txtUserStatusPrimaryId, @NonNull NoInternetBinding viewNoInternet) {
    this.rootView = rootView;
    this.balancessId = balancessId;
    this.btnSeeAllBestSellingId = btnSeeAllBestSellingId;
    this.btnSeeAllNewArrivalId = btnSeeAllNewArrivalId;
    this.cCartId = cCartId;
    this.cartId = cartId;
    this.ecommerceId = ecommerceId;
    this.header = header;
    this.imageSlider = imageSlider;
    this.imageSlider2 = imageSlider2;
    this.imageView = imageView;
    this.imageView2Mid = imageView2Mid;
    this.imageViewAddMoreCenter = imageViewAddMoreCenter;
    this.imageViewHeader = imageViewHeader;
    this.imageViewHeader2Id = imageViewHeader2Id;
    this.imageViewHeaderId = imageViewHeaderId;
    this.imageViewHeaders = imageViewHeaders;
    this.imageViewHeaderss = imageViewHeaderss;
    this.imageViewHeadersss = imageViewHeadersss;
    this.imageViewMid = imageViewMid;
    this.imageViewUpgrade = imageViewUpgrade;
    this.indicator = indicator;
    this.linearBestSellingLayoutId = linearBestSellingLayoutId;
    this.linearDeliveryTimeId = linearDeliveryTimeId;
    this.linearNewArrivalId = linearNewArrivalId;
    this.mainLayoutId = mainLayoutId;
    this.notice2Id = notice2Id;
    this.noticeId = noticeId;
    this.recyclerViewBestSellingId = recyclerViewBestSellingId;
    this.recyclerViewNewArrivalId = recyclerViewNewArrivalId;
    this.recyclerviewCategoryId = recyclerviewCategoryId;
    this.recyclerviewHomeDataSaleId = recyclerviewHomeDataSaleId;
    this.rtUserId = rtUserId;
    this.scrollPager = scrollPager;
    this.specialGiftId = specialGiftId;
    this.swipeContainerId = swipeContainerId;
    this.textNameId = textNameId;
    this.textNoticeId = textNoticeId;
    this.title1 = title1;
    this.txtAffiliateId = txtAffiliateId;
    this.txtProfileId = txtProfileId;
    this.txtProfilePic = txtProfilePic;
    this.txtProfilePicc = txtProfilePicc;
    this.txtTransNoId = txtTransNoId;
    this.txtUserId = txtUserId;
    this.txtUserMobileId = txtUserMobileId;
    this.txtUserNameeId = txtUserNameeId;
    this.txtUserStatusFullId = txtUserStatusFullId;
    this.txtUserStatusPrimaryId = txtUserStatusPrimaryId;
    this.viewNoInternet = viewNoInternet;
  }

  /**
   * Satisfies ViewBinding; the narrower RelativeLayout return type lets callers use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // fit the parent's type without adding the view; attaching, when asked for, is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent is dereferenced here, so a call with attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws because a view is missing, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree matches fragment_home, whether it came from inflate
   * above or was inflated elsewhere.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block gives every failure a single exit. Each null check breaks out of it, and
    // id is declared outside the block and assigned just before each lookup. So when control
    // reaches the error code after the block, id still holds the ID that failed. For example, if
    // R.id.cCartId is absent, the first three lookups succeed, id is set to R.id.cCartId, the
    // break fires, and the message names that ID.
    missingId: {
      id = R.id.balancessId;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing
      // matches. The result type is inferred from the variable, so a view of another class under
      // this ID throws ClassCastException at this assignment instead of being reported as missing.
      AppCompatButton balancessId = ViewBindings.findChildViewById(rootView, id);
      if (balancessId == null) {
        break missingId;
      }

      id = R.id.btn_see_all_best_selling_id;
      AppCompatButton btnSeeAllBestSellingId = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllBestSellingId == null) {
        break missingId;
      }

      id = R.id.btn_see_all_new_arrival_id;
      AppCompatButton btnSeeAllNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllNewArrivalId == null) {
        break missingId;
      }

      id = R.id.cCartId;
      CardView cCartId = ViewBindings.findChildViewById(rootView, id);
      if (cCartId == null) {
        break missingId;
      }

      id = R.id.cartId;
      LinearLayout cartId = ViewBindings.findChildViewById(rootView, id);
      if (cartId == null) {
        break missingId;
      }

      id = R.id.ecommerceId;
      LinearLayout ecommerceId = ViewBindings.findChildViewById(rootView, id);
      if (ecommerceId == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its own binding needs to know its children. The
      // null check has to come before the bind call that receives this view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // From here on headerBinding, not the raw header view, is what gets passed to the
      // constructor.
      RawSearchBarBinding headerBinding = RawSearchBarBinding.bind(header);

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageSlider2;
      ImageSlider imageSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2Mid;
      ImageView imageView2Mid = ViewBindings.findChildViewById(rootView, id);
      if (imageView2Mid == null) {
        break missingId;
      }

      id = R.id.imageViewAddMoreCenter;
      ImageView imageViewAddMoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddMoreCenter == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.imageViewHeader2Id;
      CardView imageViewHeader2Id = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader2Id == null) {
        break missingId;
      }

      id = R.id.imageViewHeaderId;
      CardView imageViewHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderId == null) {
        break missingId;
      }

      id = R.id.imageViewHeaders;
      ImageView imageViewHeaders = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaders == null) {
        break missingId;
      }

      id = R.id.imageViewHeaderss;
      ImageView imageViewHeaderss = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderss == null) {
        break missingId;
      }

      id = R.id.imageViewHeadersss;
      ImageView imageViewHeadersss = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeadersss == null) {
        break missingId;
      }

      id = R.id.imageViewMid;
      ImageView imageViewMid = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMid == null) {
        break missingId;
      }

      id = R.id.imageViewUpgrade;
      ImageView imageViewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpgrade == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearBestSellingLayoutId;
      LinearLayoutCompat linearBestSellingLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (linearBestSellingLayoutId == null) {
        break missingId;
      }

      id = R.id.linearDeliveryTimeId;
      LinearLayoutCompat linearDeliveryTimeId = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryTimeId == null) {
        break missingId;
      }

      id = R.id.linearNewArrivalId;
      LinearLayoutCompat linearNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (linearNewArrivalId == null) {
        break missingId;
      }

      id = R.id.mainLayoutId;
      LinearLayoutCompat mainLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutId == null) {
        break missingId;
      }

      id = R.id.notice2Id;
      LinearLayout notice2Id = ViewBindings.findChildViewById(rootView, id);
      if (notice2Id == null) {
        break missingId;
      }

      id = R.id.noticeId;
      LinearLayout noticeId = ViewBindings.findChildViewById(rootView, id);
      if (noticeId == null) {
        break missingId;
      }

      id = R.id.recyclerViewBestSellingId;
      RecyclerView recyclerViewBestSellingId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBestSellingId == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewArrivalId;
      RecyclerView recyclerViewNewArrivalId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewArrivalId == null) {
        break missingId;
      }

      id = R.id.recyclerview_categoryId;
      RecyclerView recyclerviewCategoryId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCategoryId == null) {
        break missingId;
      }

      id = R.id.recyclerviewHomeDataSaleId;
      RecyclerView recyclerviewHomeDataSaleId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHomeDataSaleId == null) {
        break missingId;
      }

      id = R.id.rtUserId;
      RelativeLayout rtUserId = ViewBindings.findChildViewById(rootView, id);
      if (rtUserId == null) {
        break missingId;
      }

      id = R.id.scroll_pager;
      AutoScrollViewPager scrollPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollPager == null) {
        break missingId;
      }

      id = R.id.specialGiftId;
      LinearLayout specialGiftId = ViewBindings.findChildViewById(rootView, id);
      if (specialGiftId == null) {
        break missingId;
      }

      id = R.id.swipeContainerId;
      SwipeRefreshLayout swipeContainerId = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerId == null) {
        break missingId;
      }

      id = R.id.textNameId;
      TextView textNameId = ViewBindings.findChildViewById(rootView, id);
      if (textNameId == null) {
        break missingId;
      }

      id = R.id.textNoticeId;
      TextView textNoticeId = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeId == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.txtAffiliateId;
      LinearLayout txtAffiliateId = ViewBindings.findChildViewById(rootView, id);
      if (txtAffiliateId == null) {
        break missingId;
      }

      id = R.id.txtProfileId;
      LinearLayout txtProfileId = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileId == null) {
        break missingId;
      }

      id = R.id.txtProfilePic;
      RoundedImageView txtProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePic == null) {
        break missingId;
      }

      id = R.id.txtProfilePicc;
      AppCompatImageView txtProfilePicc = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePicc == null) {
        break missingId;
      }

      id = R.id.txtTransNoId;
      AppCompatTextView txtTransNoId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransNoId == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      AppCompatTextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txtUserMobileId;
      AppCompatTextView txtUserMobileId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMobileId == null) {
        break missingId;
      }

      id = R.id.txtUserNameeId;
      AppCompatTextView txtUserNameeId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameeId == null) {
        break missingId;
      }

      id = R.id.txtUserStatusFullId;
      AppCompatTextView txtUserStatusFullId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserStatusFullId == null) {
        break missingId;
      }

      id = R.id.txtUserStatusPrimaryId;
      AppCompatTextView txtUserStatusPrimaryId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserStatusPrimaryId == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      // Handled like header: found as a plain View, checked for null, then wrapped in its own
      // binding before use.
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetBinding noInternetBinding = NoInternetBinding.bind(viewNoInternet);

      // Arguments are positional, and many neighbours share a type, such as the runs of ImageView,
      // LinearLayout and AppCompatTextView parameters. They must therefore stay in exactly the
      // constructor's order: a swap would still compile and would silently bind the wrong views.
      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, balancessId, btnSeeAllBestSellingId,
          btnSeeAllNewArrivalId, cCartId, cartId, ecommerceId, headerBinding, imageSlider,
          imageSlider2, imageView, imageView2Mid, imageViewAddMoreCenter, imageViewHeader,
          imageViewHeader2Id, imageViewHeaderId, imageViewHeaders, imageViewHeaderss,
          imageViewHeadersss, imageViewMid, imageViewUpgrade, indicator,
          linearBestSellingLayoutId, linearDeliveryTimeId, linearNewArrivalId, mainLayoutId,
          notice2Id, noticeId, recyclerViewBestSellingId, recyclerViewNewArrivalId,
          recyclerviewCategoryId, recyclerviewHomeDataSaleId, rtUserId, scrollPager, specialGiftId,
          swipeContainerId, textNameId, textNoticeId, title1, txtAffiliateId, txtProfileId,
          txtProfilePic, txtProfilePicc, txtTransNoId, txtUserId, txtUserMobileId,
          txtUserNameeId, txtUserStatusFullId, txtUserStatusPrimaryId, noInternetBinding);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry
    // form, so the message shows which ID is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout without a required view fail at bind
    // time, instead of later when some field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
