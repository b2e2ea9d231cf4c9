/*
 * Binds the inflated activity_affiliate layout to typed references: a NestedScrollView root and 67
 * LinearLayout children, each looked up by its R.id. Callers either let inflate build the view
 * tree from the layout resource or pass an existing tree to bind. Both paths end in bind, which
 * finds every child in a fixed order and passes them positionally to the private constructor. The
 * resulting object's fields are all final and hold only view references. If any required id is
 * absent, bind throws a NullPointerException naming the first one it could not find, and no
 * partial binding is returned.
 */
package com.solnofen.m_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnofen.m_app.R;

/**
 * View binding for R.layout.activity_affiliate. Exposes the {@code
 * LinearLayout} menu tiles of the layout.
 */
public final class ActivityAffiliateBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is set only from the cast in bind, so the
     * layout's top-level element must be a NestedScrollView or bind throws ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * First of 67 public final tile references, all typed LinearLayout and all required. bind
     * never constructs an instance unless each lookup returned non-null, so callers can use these
     * fields directly without null checks. The declaration order puts the capitalized names
     * DoubleBenefitId and EliteClubEarnHistoryId ahead of the lowercase ones. The same order is
     * repeated in the constructor parameters and in the lookup sequence inside bind.
     */
    @NonNull
    public final LinearLayout DoubleBenefitId;
    @NonNull
    public final LinearLayout EliteClubEarnHistoryId;
    @NonNull
    public final LinearLayout addProductId;
    @NonNull
    public final LinearLayout appsRegistrationCommissionId;
    @NonNull
    public final LinearLayout belowRightMostCidId;
    @NonNull
    public final LinearLayout cashBackEarningHistoryId;
    @NonNull
    public final LinearLayout cashBackHistoryId;
    @NonNull
    public final LinearLayout claimTaskId;
    @NonNull
    public final LinearLayout claimTaskListId;
    @NonNull
    public final LinearLayout currentStockId;
    @NonNull
    public final LinearLayout dealerOrdertListId;
    @NonNull
    public final LinearLayout edpProductId;
    @NonNull
    public final LinearLayout elitclubqualifierId;
    @NonNull
    public final LinearLayout guestEntryId;
    @NonNull
    public final LinearLayout guestListId;
    @NonNull
    public final LinearLayout hundredPointProductId;
    @NonNull
    public final LinearLayout incentiveId;
    @NonNull
    public final LinearLayout ltMyBranchOrderId;
    @NonNull
    public final LinearLayout myBranchOrdertListId;
    @NonNull
    public final LinearLayout myCIDListId;
    @NonNull
    public final LinearLayout myCancelledOrderId;
    @NonNull
    public final LinearLayout myOrderId;
    @NonNull
    public final LinearLayout myPendingOrderId;
    @NonNull
    public final LinearLayout myQRCodeListId;
    @NonNull
    public final LinearLayout myRoyalCidId;
    @NonNull
    public final LinearLayout mySummaryId;
    @NonNull
    public final LinearLayout navGenealogyTreeId;
    @NonNull
    public final LinearLayout navSetPositionId;
    @NonNull
    public final LinearLayout navSponsorTreeId;
    @NonNull
    public final LinearLayout navVvipQrCodeId;
    @NonNull
    public final LinearLayout productCustomizedId;
    @NonNull
    public final LinearLayout productRequisitionId;
    @NonNull
    public final LinearLayout productTransferHistoryId;
    @NonNull
    public final LinearLayout receiveDealerListId;
    @NonNull
    public final LinearLayout referenceGenerationBonusId;
    @NonNull
    public final LinearLayout royalBrachOrderListId;
    @NonNull
    public final LinearLayout royalGrabIncomeHistoryId;
    @NonNull
    public final LinearLayout royalGrabSponsorHistoryId;
    @NonNull
    public final LinearLayout royalQrCodetId;
    @NonNull
    public final LinearLayout shopWalletId;
    @NonNull
    public final LinearLayout smartQrCodetId;
    @NonNull
    public final LinearLayout specialQrCodetId;
    @NonNull
    public final LinearLayout sponsorGenerationBonusId;
    @NonNull
    public final LinearLayout summaryTotalId;
    @NonNull
    public final LinearLayout supportId;
    @NonNull
    public final LinearLayout supportListId;
    @NonNull
    public final LinearLayout teamCommissionId;
    @NonNull
    public final LinearLayout teamPerformancePackageId;
    @NonNull
    public final LinearLayout transferProductId;
    @NonNull
    public final LinearLayout treeNavId;
    @NonNull
    public final LinearLayout txtAffiliateId;
    @NonNull
    public final LinearLayout txtDealerStockId;
    @NonNull
    public final LinearLayout txtGlobalRoyaltyBonusId;
    @NonNull
    public final LinearLayout txtMyRewardHistoryId;
    @NonNull
    public final LinearLayout txtOldBalanceId;
    @NonNull
    public final LinearLayout txtProductSellGenerationId;
    @NonNull
    public final LinearLayout txtProductSellPointId;
    @NonNull
    public final LinearLayout txtReceivedWithdrawBalanceId;
    @NonNull
    public final LinearLayout txtRoyalProductId;
    @NonNull
    public final LinearLayout txtRoyalProductStockid;
    @NonNull
    public final LinearLayout txtSummaryTeamDetailsOrbitWiseId;
    @NonNull
    public final LinearLayout upperLeftMostCidId;
    @NonNull
    public final LinearLayout vipQrCodeId;
    @NonNull
    public final LinearLayout withDrawelBalanceId;
    @NonNull
    public final LinearLayout withdrawBalanceDealerId;
    @NonNull
    public final LinearLayout withdrawDealerListId;
    /**
     * Last tile field. A new tile in the layout needs four things: a field here, a matching
     * constructor parameter and assignment, a lookup block in bind, and an argument in bind's
     * constructor call. Without all of them the binding does not expose the tile.
     */
    @NonNull
    public final LinearLayout withdrawListId;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null. All
     * 68 parameters are positional, and the 67 after the root share the type LinearLayout.
     * Swapping two arguments therefore still compiles but wires a field to the wrong tile, so this
     * order must match both the field list and the argument list at the end of bind.
     */
    private ActivityAffiliateBinding(
            @NonNull NestedScrollView rootView,
            @NonNull LinearLayout DoubleBenefitId,
            @NonNull LinearLayout EliteClubEarnHistoryId,
            @NonNull LinearLayout addProductId,
            @NonNull LinearLayout appsRegistrationCommissionId,
            @NonNull LinearLayout belowRightMostCidId,
            @NonNull LinearLayout cashBackEarningHistoryId,
            @NonNull LinearLayout cashBackHistoryId,
            @NonNull LinearLayout claimTaskId,
            @NonNull LinearLayout claimTaskListId,
            @NonNull LinearLayout currentStockId,
            @NonNull LinearLayout dealerOrdertListId,
            @NonNull LinearLayout edpProductId,
            @NonNull LinearLayout elitclubqualifierId,
            @NonNull LinearLayout guestEntryId,
            @NonNull LinearLayout guestListId,
            @NonNull LinearLayout hundredPointProductId,
            @NonNull LinearLayout incentiveId,
            @NonNull LinearLayout ltMyBranchOrderId,
            @NonNull LinearLayout myBranchOrdertListId,
            @NonNull LinearLayout myCIDListId,
            @NonNull LinearLayout myCancelledOrderId,
            @NonNull LinearLayout myOrderId,
            @NonNull LinearLayout myPendingOrderId,
            @NonNull LinearLayout myQRCodeListId,
            @NonNull LinearLayout myRoyalCidId,
            @NonNull LinearLayout mySummaryId,
            @NonNull LinearLayout navGenealogyTreeId,
            @NonNull LinearLayout navSetPositionId,
            @NonNull LinearLayout navSponsorTreeId,
            @NonNull LinearLayout navVvipQrCodeId,
            @NonNull LinearLayout productCustomizedId,
            @NonNull LinearLayout productRequisitionId,
            @NonNull LinearLayout productTransferHistoryId,
            @NonNull LinearLayout receiveDealerListId,
            @NonNull LinearLayout referenceGenerationBonusId,
            @NonNull LinearLayout royalBrachOrderListId,
            @NonNull LinearLayout royalGrabIncomeHistoryId,
            @NonNull LinearLayout royalGrabSponsorHistoryId,
            @NonNull LinearLayout royalQrCodetId,
            @NonNull LinearLayout shopWalletId,
            @NonNull LinearLayout smartQrCodetId,
            @NonNull LinearLayout specialQrCodetId,
            @NonNull LinearLayout sponsorGenerationBonusId,
            @NonNull LinearLayout summaryTotalId,
            @NonNull LinearLayout supportId,
            @NonNull LinearLayout supportListId,
            @NonNull LinearLayout teamCommissionId,
            @NonNull LinearLayout teamPerformancePackageId,
            @NonNull LinearLayout transferProductId,
            @NonNull LinearLayout treeNavId,
            @NonNull LinearLayout txtAffiliateId,
            @NonNull LinearLayout txtDealerStockId,
            @NonNull LinearLayout txtGlobalRoyaltyBonusId,
            @NonNull LinearLayout txtMyRewardHistoryId,
            @NonNull LinearLayout txtOldBalanceId,
            @NonNull LinearLayout txtProductSellGenerationId,
            @NonNull LinearLayout txtProductSellPointId,
            @NonNull LinearLayout txtReceivedWithdrawBalanceId,
            @NonNull LinearLayout txtRoyalProductId,
            @NonNull LinearLayout txtRoyalProductStockid,
            @NonNull LinearLayout txtSummaryTeamDetailsOrbitWiseId,
            @NonNull LinearLayout upperLeftMostCidId,
            @NonNull LinearLayout vipQrCodeId,
            @NonNull LinearLayout withDrawelBalanceId,
            @NonNull LinearLayout withdrawBalanceDealerId,
            @NonNull LinearLayout withdrawDealerListId,
            @NonNull LinearLayout withdrawListId) {
        // Plain field stores with no validation. The @NonNull annotations are only lint hints; the
        // real non-null guarantee comes from the checks in bind.
        this.rootView = rootView;
        this.DoubleBenefitId = DoubleBenefitId;
        this.EliteClubEarnHistoryId = EliteClubEarnHistoryId;
        this.addProductId = addProductId;
        this.appsRegistrationCommissionId = appsRegistrationCommissionId;
        this.belowRightMostCidId = belowRightMostCidId;
        this.cashBackEarningHistoryId = cashBackEarningHistoryId;
        this.cashBackHistoryId = cashBackHistoryId;
        this.claimTaskId = claimTaskId;
        this.claimTaskListId = claimTaskListId;
        this.currentStockId = currentStockId;
        this.dealerOrdertListId = dealerOrdertListId;
        this.edpProductId = edpProductId;
        this.elitclubqualifierId = elitclubqualifierId;
        this.guestEntryId = guestEntryId;
        this.guestListId = guestListId;
        this.hundredPointProductId = hundredPointProductId;
        this.incentiveId = incentiveId;
        this.ltMyBranchOrderId = ltMyBranchOrderId;
        this.myBranchOrdertListId = myBranchOrdertListId;
        this.myCIDListId = myCIDListId;
        this.myCancelledOrderId = myCancelledOrderId;
        this.myOrderId = myOrderId;
        this.myPendingOrderId = myPendingOrderId;
        this.myQRCodeListId = myQRCodeListId;
        this.myRoyalCidId = myRoyalCidId;
        this.mySummaryId = mySummaryId;
        this.navGenealogyTreeId = navGenealogyTreeId;
        this.navSetPositionId = navSetPositionId;
        this.navSponsorTreeId = navSponsorTreeId;
        this.navVvipQrCodeId = navVvipQrCodeId;
        this.productCustomizedId = productCustomizedId;
        this.productRequisitionId = productRequisitionId;
        this.productTransferHistoryId = productTransferHistoryId;
        this.receiveDealerListId = receiveDealerListId;
        this.referenceGenerationBonusId = referenceGenerationBonusId;
        this.royalBrachOrderListId = royalBrachOrderListId;
        this.royalGrabIncomeHistoryId = royalGrabIncomeHistoryId;
        this.royalGrabSponsorHistoryId = royalGrabSponsorHistoryId;
        this.royalQrCodetId = royalQrCodetId;
        this.shopWalletId = shopWalletId;
        this.smartQrCodetId = smartQrCodetId;
        this.specialQrCodetId = specialQrCodetId;
        this.sponsorGenerationBonusId = sponsorGenerationBonusId;
        this.summaryTotalId = summaryTotalId;
        this.supportId = supportId;
        this.supportListId = supportListId;
        this.teamCommissionId = teamCommissionId;
        this.teamPerformancePackageId = teamPerformancePackageId;
        this.transferProductId = transferProductId;
        this.treeNavId = treeNavId;
        this.txtAffiliateId = txtAffiliateId;
        this.txtDealerStockId = txtDealerStockId;
        this.txtGlobalRoyaltyBonusId = txtGlobalRoyaltyBonusId;
        this.txtMyRewardHistoryId = txtMyRewardHistoryId;
        this.txtOldBalanceId = txtOldBalanceId;
        this.txtProductSellGenerationId = txtProductSellGenerationId;
        this.txtProductSellPointId = txtProductSellPointId;
        this.txtReceivedWithdrawBalanceId = txtReceivedWithdrawBalanceId;
        this.txtRoyalProductId = txtRoyalProductId;
        this.txtRoyalProductStockid = txtRoyalProductStockid;
        this.txtSummaryTeamDetailsOrbitWiseId = txtSummaryTeamDetailsOrbitWiseId;
        this.upperLeftMostCidId = upperLeftMostCidId;
        this.vipQrCodeId = vipQrCodeId;
        this.withDrawelBalanceId = withDrawelBalanceId;
        this.withdrawBalanceDealerId = withdrawBalanceDealerId;
        this.withdrawDealerListId = withdrawDealerListId;
        // Last assignment. Every field is final, so each must be assigned exactly once in this
        // constructor or the class does not compile.
        this.withdrawListId = withdrawListId;
    }

    /**
     * Satisfies ViewBinding with a covariant NestedScrollView return type, so callers get the
     * scroll view's own type without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the stored root without any lookup. Every tile field refers to a view inside
        // this root's tree, found once in bind.
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment. With a null parent,
     * LayoutInflater generates no LayoutParams for the root from its layout attributes.
     */
    @NonNull
    public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes attachToParent as false, so the null parent is never dereferenced by the addView
        // branch.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When parent is given, LayoutInflater uses it to build
     * layout params for the root; attaching, if requested, happens separately afterward.
     */
    @NonNull
    public static ActivityAffiliateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing parent still lets the root's layout attributes become LayoutParams suited to
        // that parent.
        View root = inflater.inflate(R.layout.activity_affiliate, parent, false);
        // Attachment is done by hand so that root stays the inflated layout. parent must be
        // non-null whenever attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the exception is thrown
        // with the tree already added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an already-inflated tree. Lookups run in declaration order and stop
     * at the first missing id. Only when all 67 are found is the root cast and the constructor
     * called.
     */
    @NonNull
    public static ActivityAffiliateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. That id is then turned into a resource name for the error message.
        int id;
        // Labeled block used as a forward jump: any break missingId skips the return and lands on
        // the error path below. Labels live in a separate namespace from variables, so the String
        // of the same name declared after the block does not clash with it.
        missingId:
        {
            // id is assigned before each lookup rather than passed inline, so at any break it
            // names the view that was being searched for.
            id = R.id.DoubleBenefitId;
            // findChildViewById is generic, so the assignment to LinearLayout inserts a cast. A
            // view with this id that is not a LinearLayout throws ClassCastException rather than
            // being treated as missing. A null result means no view under rootView carries the id.
            LinearLayout DoubleBenefitId = ViewBindings.findChildViewById(rootView, id);
            // A null here exits the block with id still equal to R.id.DoubleBenefitId, so none of
            // the later lookups run.
            if (DoubleBenefitId == null) break missingId;

            id = R.id.EliteClubEarnHistoryId;
            LinearLayout EliteClubEarnHistoryId = ViewBindings.findChildViewById(rootView, id);
            // Example: if DoubleBenefitId exists but this view does not, the first check passes
            // and id becomes R.id.EliteClubEarnHistoryId. This check then breaks, and the
            // exception message names EliteClubEarnHistoryId rather than any later id that might
            // also be missing.
            if (EliteClubEarnHistoryId == null) break missingId;

            id = R.id.addProductId;
            LinearLayout addProductId = ViewBindings.findChildViewById(rootView, id);
            if (addProductId == null) break missingId;

            id = R.id.appsRegistrationCommissionId;
            LinearLayout appsRegistrationCommissionId = ViewBindings.findChildViewById(rootView, id);
            if (appsRegistrationCommissionId == null) break missingId;

            id = R.id.belowRightMostCidId;
            LinearLayout belowRightMostCidId = ViewBindings.findChildViewById(rootView, id);
            if (belowRightMostCidId == null) break missingId;

            id = R.id.cashBackEarningHistoryId;
            LinearLayout cashBackEarningHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (cashBackEarningHistoryId == null) break missingId;

            id = R.id.cashBackHistoryId;
            LinearLayout cashBackHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (cashBackHistoryId == null) break missingId;

            id = R.id.claimTaskId;
            LinearLayout claimTaskId = ViewBindings.findChildViewById(rootView, id);
            if (claimTaskId == null) break missingId;

            id = R.id.claimTaskListId;
            LinearLayout claimTaskListId = ViewBindings.findChildViewById(rootView, id);
            if (claimTaskListId == null) break missingId;

            id = R.id.currentStockId;
            LinearLayout currentStockId = ViewBindings.findChildViewById(rootView, id);
            if (currentStockId == null) break missingId;

            id = R.id.dealerOrdertListId;
            LinearLayout dealerOrdertListId = ViewBindings.findChildViewById(rootView, id);
            if (dealerOrdertListId == null) break missingId;

            id = R.id.edpProductId;
            LinearLayout edpProductId = ViewBindings.findChildViewById(rootView, id);
            if (edpProductId == null) break missingId;

            id = R.id.elitclubqualifierId;
            LinearLayout elitclubqualifierId = ViewBindings.findChildViewById(rootView, id);
            if (elitclubqualifierId == null) break missingId;

            id = R.id.guestEntryId;
            LinearLayout guestEntryId = ViewBindings.findChildViewById(rootView, id);
            if (guestEntryId == null) break missingId;

            id = R.id.guestListId;
            LinearLayout guestListId = ViewBindings.findChildViewById(rootView, id);
            if (guestListId == null) break missingId;

            id = R.id.hundredPointProductId;
            LinearLayout hundredPointProductId = ViewBindings.findChildViewById(rootView, id);
            if (hundredPointProductId == null) break missingId;

            id = R.id.incentiveId;
            LinearLayout incentiveId = ViewBindings.findChildViewById(rootView, id);
            if (incentiveId == null) break missingId;

            id = R.id.ltMyBranchOrderId;
            LinearLayout ltMyBranchOrderId = ViewBindings.findChildViewById(rootView, id);
            if (ltMyBranchOrderId == null) break missingId;

            id = R.id.myBranchOrdertListId;
            LinearLayout myBranchOrdertListId = ViewBindings.findChildViewById(rootView, id);
            if (myBranchOrdertListId == null) break missingId;

            id = R.id.myCIDListId;
            LinearLayout myCIDListId = ViewBindings.findChildViewById(rootView, id);
            if (myCIDListId == null) break missingId;

            id = R.id.myCancelledOrderId;
            LinearLayout myCancelledOrderId = ViewBindings.findChildViewById(rootView, id);
            if (myCancelledOrderId == null) break missingId;

            id = R.id.myOrderId;
            LinearLayout myOrderId = ViewBindings.findChildViewById(rootView, id);
            if (myOrderId == null) break missingId;

            id = R.id.myPendingOrderId;
            LinearLayout myPendingOrderId = ViewBindings.findChildViewById(rootView, id);
            if (myPendingOrderId == null) break missingId;

            id = R.id.myQRCodeListId;
            LinearLayout myQRCodeListId = ViewBindings.findChildViewById(rootView, id);
            if (myQRCodeListId == null) break missingId;

            id = R.id.myRoyalCidId;
            LinearLayout myRoyalCidId = ViewBindings.findChildViewById(rootView, id);
            if (myRoyalCidId == null) break missingId;

            id = R.id.mySummaryId;
            LinearLayout mySummaryId = ViewBindings.findChildViewById(rootView, id);
            if (mySummaryId == null) break missingId;

            // Every block repeats the same assign, look up, check pattern. Moving a block changes
            // only which missing id is reported first, but its local must still reach the
            // constructor in the right position.
            id = R.id.navGenealogyTreeId;
            LinearLayout navGenealogyTreeId = ViewBindings.findChildViewById(rootView, id);
            if (navGenealogyTreeId == null) break missingId;

            id = R.id.navSetPositionId;
            LinearLayout navSetPositionId = ViewBindings.findChildViewById(rootView, id);
            if (navSetPositionId == null) break missingId;

            id = R.id.navSponsorTreeId;
            LinearLayout navSponsorTreeId = ViewBindings.findChildViewById(rootView, id);
            if (navSponsorTreeId == null) break missingId;

            id = R.id.navVvipQrCodeId;
            LinearLayout navVvipQrCodeId = ViewBindings.findChildViewById(rootView, id);
            if (navVvipQrCodeId == null) break missingId;

            id = R.id.productCustomizedId;
            LinearLayout productCustomizedId = ViewBindings.findChildViewById(rootView, id);
            if (productCustomizedId == null) break missingId;

            id = R.id.productRequisitionId;
            LinearLayout productRequisitionId = ViewBindings.findChildViewById(rootView, id);
            if (productRequisitionId == null) break missingId;

            id = R.id.productTransferHistoryId;
            LinearLayout productTransferHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (productTransferHistoryId == null) break missingId;

            id = R.id.receiveDealerListId;
            LinearLayout receiveDealerListId = ViewBindings.findChildViewById(rootView, id);
            if (receiveDealerListId == null) break missingId;

            id = R.id.referenceGenerationBonusId;
            LinearLayout referenceGenerationBonusId = ViewBindings.findChildViewById(rootView, id);
            if (referenceGenerationBonusId == null) break missingId;

            // The lookup depends only on R.id.royalBrachOrderListId. Changing that id in the
            // layout means changing this reference, while the local and field names can change
            // independently without affecting what is found.
            id = R.id.royalBrachOrderListId;
            LinearLayout royalBrachOrderListId = ViewBindings.findChildViewById(rootView, id);
            if (royalBrachOrderListId == null) break missingId;

            id = R.id.royalGrabIncomeHistoryId;
            LinearLayout royalGrabIncomeHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (royalGrabIncomeHistoryId == null) break missingId;

            id = R.id.royalGrabSponsorHistoryId;
            LinearLayout royalGrabSponsorHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (royalGrabSponsorHistoryId == null) break missingId;

            id = R.id.royalQrCodetId;
            LinearLayout royalQrCodetId = ViewBindings.findChildViewById(rootView, id);
            if (royalQrCodetId == null) break missingId;

            id = R.id.shopWalletId;
            LinearLayout shopWalletId = ViewBindings.findChildViewById(rootView, id);
            if (shopWalletId == null) break missingId;

            id = R.id.smartQrCodetId;
            LinearLayout smartQrCodetId = ViewBindings.findChildViewById(rootView, id);
            if (smartQrCodetId == null) break missingId;

            id = R.id.specialQrCodetId;
            LinearLayout specialQrCodetId = ViewBindings.findChildViewById(rootView, id);
            if (specialQrCodetId == null) break missingId;

            id = R.id.sponsorGenerationBonusId;
            LinearLayout sponsorGenerationBonusId = ViewBindings.findChildViewById(rootView, id);
            if (sponsorGenerationBonusId == null) break missingId;

            // Each lookup is a fresh search of rootView's tree, so bind does 67 searches. After
            // that, the fields give direct access with no further searching.
            id = R.id.summaryTotalId;
            LinearLayout summaryTotalId = ViewBindings.findChildViewById(rootView, id);
            if (summaryTotalId == null) break missingId;

            id = R.id.supportId;
            LinearLayout supportId = ViewBindings.findChildViewById(rootView, id);
            if (supportId == null) break missingId;

            id = R.id.supportListId;
            LinearLayout supportListId = ViewBindings.findChildViewById(rootView, id);
            if (supportListId == null) break missingId;

            id = R.id.teamCommissionId;
            LinearLayout teamCommissionId = ViewBindings.findChildViewById(rootView, id);
            if (teamCommissionId == null) break missingId;

            id = R.id.teamPerformancePackageId;
            LinearLayout teamPerformancePackageId = ViewBindings.findChildViewById(rootView, id);
            if (teamPerformancePackageId == null) break missingId;

            id = R.id.transferProductId;
            LinearLayout transferProductId = ViewBindings.findChildViewById(rootView, id);
            if (transferProductId == null) break missingId;

            id = R.id.treeNavId;
            LinearLayout treeNavId = ViewBindings.findChildViewById(rootView, id);
            if (treeNavId == null) break missingId;

            id = R.id.txtAffiliateId;
            LinearLayout txtAffiliateId = ViewBindings.findChildViewById(rootView, id);
            if (txtAffiliateId == null) break missingId;

            id = R.id.txtDealerStockId;
            LinearLayout txtDealerStockId = ViewBindings.findChildViewById(rootView, id);
            if (txtDealerStockId == null) break missingId;

            id = R.id.txtGlobalRoyaltyBonusId;
            LinearLayout txtGlobalRoyaltyBonusId = ViewBindings.findChildViewById(rootView, id);
            if (txtGlobalRoyaltyBonusId == null) break missingId;

            id = R.id.txtMyRewardHistoryId;
            LinearLayout txtMyRewardHistoryId = ViewBindings.findChildViewById(rootView, id);
            if (txtMyRewardHistoryId == null) break missingId;

            id = R.id.txtOldBalanceId;
            LinearLayout txtOldBalanceId = ViewBindings.findChildViewById(rootView, id);
            if (txtOldBalanceId == null) break missingId;

            id = R.id.txtProductSellGenerationId;
            LinearLayout txtProductSellGenerationId = ViewBindings.findChildViewById(rootView, id);
            if (txtProductSellGenerationId == null) break missingId;

            id = R.id.txtProductSellPointId;
            LinearLayout txtProductSellPointId = ViewBindings.findChildViewById(rootView, id);
            if (txtProductSellPointId == null) break missingId;

            id = R.id.txtReceivedWithdrawBalanceId;
            LinearLayout txtReceivedWithdrawBalanceId = ViewBindings.findChildViewById(rootView, id);
            if (txtReceivedWithdrawBalanceId == null) break missingId;

            id = R.id.txtRoyalProductId;
            LinearLayout txtRoyalProductId = ViewBindings.findChildViewById(rootView, id);
            if (txtRoyalProductId == null) break missingId;

            id = R.id.txtRoyalProductStockid;
            LinearLayout txtRoyalProductStockid = ViewBindings.findChildViewById(rootView, id);
            if (txtRoyalProductStockid == null) break missingId;

            id = R.id.txtSummaryTeamDetailsOrbitWiseId;
            LinearLayout txtSummaryTeamDetailsOrbitWiseId = ViewBindings.findChildViewById(rootView, id);
            if (txtSummaryTeamDetailsOrbitWiseId == null) break missingId;

            id = R.id.upperLeftMostCidId;
            LinearLayout upperLeftMostCidId = ViewBindings.findChildViewById(rootView, id);
            if (upperLeftMostCidId == null) break missingId;

            id = R.id.vipQrCodeId;
            LinearLayout vipQrCodeId = ViewBindings.findChildViewById(rootView, id);
            if (vipQrCodeId == null) break missingId;

            id = R.id.withDrawelBalanceId;
            LinearLayout withDrawelBalanceId = ViewBindings.findChildViewById(rootView, id);
            if (withDrawelBalanceId == null) break missingId;

            id = R.id.withdrawBalanceDealerId;
            LinearLayout withdrawBalanceDealerId = ViewBindings.findChildViewById(rootView, id);
            if (withdrawBalanceDealerId == null) break missingId;

            id = R.id.withdrawDealerListId;
            LinearLayout withdrawDealerListId = ViewBindings.findChildViewById(rootView, id);
            if (withdrawDealerListId == null) break missingId;

            // Last required lookup. Reaching the return below means every local declared in this
            // block is non-null.
            id = R.id.withdrawListId;
            LinearLayout withdrawListId = ViewBindings.findChildViewById(rootView, id);
            // If this final check fails, id is R.id.withdrawListId. Every view found earlier is
            // discarded, since the locals go out of scope with the block.
            if (withdrawListId == null) break missingId;

            // The cast to NestedScrollView happens only after all lookups succeed, so a root of
            // another type fails here with ClassCastException rather than with the missing-view
            // error. Arguments are positional and must follow the constructor's parameter order
            // exactly.
            return new ActivityAffiliateBinding((NestedScrollView) rootView, DoubleBenefitId,
                    EliteClubEarnHistoryId, addProductId, appsRegistrationCommissionId,
                    belowRightMostCidId, cashBackEarningHistoryId, cashBackHistoryId, claimTaskId,
                    claimTaskListId, currentStockId, dealerOrdertListId, edpProductId,
                    elitclubqualifierId, guestEntryId, guestListId, hundredPointProductId,
                    incentiveId, ltMyBranchOrderId, myBranchOrdertListId, myCIDListId,
                    myCancelledOrderId, myOrderId, myPendingOrderId, myQRCodeListId, myRoyalCidId,
                    mySummaryId, navGenealogyTreeId, navSetPositionId, navSponsorTreeId,
                    navVvipQrCodeId, productCustomizedId, productRequisitionId,
                    productTransferHistoryId, receiveDealerListId, referenceGenerationBonusId,
                    royalBrachOrderListId, royalGrabIncomeHistoryId, royalGrabSponsorHistoryId,
                    royalQrCodetId, shopWalletId, smartQrCodetId, specialQrCodetId,
                    sponsorGenerationBonusId, summaryTotalId, supportId, supportListId,
                    teamCommissionId, teamPerformancePackageId, transferProductId, treeNavId,
                    txtAffiliateId, txtDealerStockId, txtGlobalRoyaltyBonusId, txtMyRewardHistoryId,
                    txtOldBalanceId, txtProductSellGenerationId, txtProductSellPointId,
                    txtReceivedWithdrawBalanceId, txtRoyalProductId, txtRoyalProductStockid,
                    txtSummaryTeamDetailsOrbitWiseId, upperLeftMostCidId, vipQrCodeId,
                    withDrawelBalanceId, withdrawBalanceDealerId, withdrawDealerListId,
                    withdrawListId);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so a
        // missing claimTaskId yields a name ending in :id/claimTaskId. It throws
        // Resources.NotFoundException if id does not resolve in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's non-null contract. Callers that want to
        // tolerate a missing view must catch this exception, since no partial binding is ever
        // produced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
