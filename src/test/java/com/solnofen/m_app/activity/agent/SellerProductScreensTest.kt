/*
 * Exercises the seller's product screens against the test server and its database: the manage
 * menu's two entries, adding a product, choosing a category and sub-category to list one's own
 * products, editing a product, and uploading gallery and profile pictures. Screens are built from
 * Intents directly or from the Intent a previous screen started. Private helpers type into fields,
 * wait for spinner data, lay lists out and answer the image picker. Picture flows open the picker
 * through the screen's image control (and, where shown, the gallery button of the dialog that
 * follows), then feed back a small PNG written to the cache directory. Results are checked as
 * server rows and as files in its uploads folder.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.PicProductUploadActivity
import com.solnofen.m_app.activity.PicUploadActivity
import com.solnofen.m_app.activity.splash
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePickerActivity
import com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The seller's own products: the menu, add, my products by category, edit, and the picture uploads. */
class SellerProductScreensTest : StandInTest() {
    /**
     * Runs the screen through Robolectric's full setup lifecycle, from a plain Intent unless the
     * caller passes one with extras.
     */
    private fun <T : Activity> start(c: Class<T>, i: Intent = Intent(ctx, c)): T = Robolectric.buildActivity(c, i).setup().get()
    /**
     * Looks a product up on the server by pro_id. The removal test expects null here once the
     * product is deleted.
     */
    private fun product(id: Int) = server.db.find("products", "pro_id" to id)
    /**
     * File names of the server's gallery pictures for one product.
     */
    private fun gallery(id: Int) = server.db.where("image_gallery", "pro_id" to id).map { it["pro_image"].toString() }
    private fun Activity.text(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Waits for the spinner's rows, then selects [pos]. */
    private fun Activity.choose(id: Int, pos: Int) {
        val s = findViewById<Spinner>(id)
        // The adapter fills asynchronously, so the wait needs more than pos entries; only then
        // does index pos exist when it is selected.
        waitUntil { (s.adapter?.count ?: 0) > pos }
        s.setSelection(pos)
    }

    /** The rows of a list, laid out. */
    private fun Activity.rows(id: Int): List<View> {
        val rv = findViewById<RecyclerView>(id)
        // Measuring and laying out at a fixed 900 x 3000 lets the view holders get bound without a
        // real window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 900, 3000)
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, and
        // the !! then fails. Lists taller than the 3000 height cannot be read this way.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Answers the image picker the screen just opened with a real picture file, as the picker does. */
    private fun Activity.pick(name: String) {
        // An 8 x 8 PNG is written, so the screen gets a readable image file.
        val file = File(ctx.cacheDir, name).apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Requires that the screen has just started an activity for result. With no pending
        // request the value is null, and reading its intent throws.
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, asked.component!!.className)
        // The picked Image is returned under the "selectedImages" key with RESULT_OK, the same way
        // the picker answers.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("selectedImages", arrayListOf(Image(1, name, file.path))))
    }

    /**
     * Presses the gallery choice in the most recently shown dialog, which the image field opens.
     */
    private fun galleryOption() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGallery).performClick()

    @Test
    fun manageProductOpensAddProductAndMyProducts() {
        val a = start(ManageProductActivity::class.java)
        // Each tap starts one activity, read back in turn from the shadow's queue of started
        // Intents.
        a.click(R.id.addProductLayoutId)
        assertEquals(AddProductActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.click(R.id.myProductLayoutId)
        assertEquals(MyProductCategorySubWiseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun addProductSavesItWithItsFeatureImageAndRefusesAnEmptyName() {
        splash() // its start-up sync stores the server's brands, which the brand spinner offers
        // Waits until the local brand table has rows, so the brand spinner on the screen opened
        // next has entries to choose from.
        waitUntil { AppDb.getInstance(ctx)!!.brandDao().allBrand().isNotEmpty() }
        val a = start(AddProductActivity::class.java)
        a.choose(R.id.spinnerCategoryId, 1)
        a.choose(R.id.spinnerSubCategoryId, 2)
        a.choose(R.id.spinnerBrandId, 1)
        // The first save, before any name is typed, must be refused with the field error.
        a.click(R.id.btnAddProductId)
        assertEquals("Please enter product Name.", a.findViewById<EditText>(R.id.edtProductNameId).error.toString())
        a.text(R.id.edtProductNameId, "Laptop E"); a.text(R.id.edtProductCodeId, "LE-1"); a.text(R.id.edtProductPriceId, "60000")
        a.text(R.id.edtProductShortDescId, "Light"); a.text(R.id.edtProductDetailsId, "A light laptop")
        a.click(R.id.txtProductImageId); galleryOption(); a.pick("e.png")
        a.click(R.id.btnAddProductId)
        waitUntil { dialogText() == "Product Saved Successfully.." }
        val row = server.db.find("products", "product_name" to "Laptop E")!!
        // Spinner positions 1, 2 and 1 are expected to store category 1, sub-category 2 and brand
        // 1. str turns each stored value into the text that is compared.
        assertEquals(listOf("1", "1", "2", "1", "60000"), listOf("login_id", "cat_id", "sub_cat_id", "brand_id", "pro_price").map { str(row[it]) })
        // The stored product_img name must point to a file the upload wrote into the server's
        // uploads folder.
        assertTrue(File(server.uploads, row["product_img"].toString()).isFile)
    }

    @Test
    fun myProductsAreChosenByCategoryAndSubCategory() {
        val a = start(MyProductCategorySubWiseActivity::class.java)
        a.click(R.id.btnSearchProductId)
        // Searching with no category or sub-category chosen starts no screen.
        assertNull(shadowOf(a).nextStartedActivity)
        a.choose(R.id.spinnerCategoryId, 1)
        a.choose(R.id.spinnerSubCategoryId, 1)
        a.click(R.id.btnSearchProductId)
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(MyProductListActivity::class.java.name, opened.component!!.className)
        // The chosen ids travel as Int extras. 0 is the value read back when an extra is missing.
        assertEquals(listOf(1, 1), listOf(opened.getIntExtra("cat_id", 0), opened.getIntExtra("sub_cat_id", 0)))
    }

    private fun myProducts(cat: Int, sub: Int) = start(MyProductListActivity::class.java,
        Intent(ctx, MyProductListActivity::class.java).putExtra("cat_id", cat).putExtra("sub_cat_id", sub))

    @Test
    fun myProductListShowsOnesOwnProductsRemovesOneAndSwitchesLayout() {
        val a = myProducts(1, 1)
        val list = a.findViewById<RecyclerView>(R.id.recyclerView_shimmer_id)
        // Category 1, sub-category 1 holds two of the user's products on the server.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("Phone A", a.rows(R.id.recyclerView_shimmer_id)[0].findViewById<android.widget.TextView>(R.id.txtProductNameId).text)
        // The list is laid out again before this read, because the helper returns the views as
        // they are bound at that moment.
        a.rows(R.id.recyclerView_shimmer_id)[0].findViewById<View>(R.id.btnRemoveId).performClick()
        waitUntil { toastText() == "Successfully Removed.." }
        // Removal deletes the server row and drops it from the adapter, leaving one of the two
        // rows.
        assertNull(product(1))
        assertEquals(1, list.adapter!!.itemCount)
        a.onOptionsItemSelected(RoboMenuItem(R.id.action_add))
        // Compares the class exactly, because GridLayoutManager is itself a LinearLayoutManager
        // and an is-check would pass for a grid too.
        assertTrue(list.layoutManager!!::class == LinearLayoutManager::class)
        // Category 2 with sub-category 3 has none of the user's products, so the empty-state text
        // must become visible.
        val none = myProducts(2, 3)
        waitUntil { none.findViewById<View>(R.id.txtNotAvailableId).visibility == View.VISIBLE }
    }

    /** UpdateProductActivity as a row of the seller's product list opens it. */
    private fun editProduct1(): UpdateProductActivity {
        val list = myProducts(1, 1)
        // Both rows are awaited before the tap, so row 0 is the product the edit tests then check
        // as product 1.
        waitUntil { list.findViewById<RecyclerView>(R.id.recyclerView_shimmer_id).adapter!!.itemCount == 2 }
        list.rows(R.id.recyclerView_shimmer_id)[0].performClick()
        return start(UpdateProductActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun updateProductChangesItsFieldsAndRefusesAnEmptyName() {
        val a = editProduct1()
        val sub = a.findViewById<Spinner>(R.id.spinnerSubCategoryId)
        // Waits until the sub-category spinner has loaded and shows position 1. The final check
        // expects the product to stay saved with sub_cat_id 1.
        waitUntil { sub.adapter != null && sub.selectedItemPosition == 1 }
        a.text(R.id.edtProductNameId, "")
        a.click(R.id.btnUpdateProductId)
        assertEquals("Please enter product Name.", a.findViewById<EditText>(R.id.edtProductNameId).error.toString())
        a.text(R.id.edtProductNameId, "Phone A2"); a.text(R.id.edtProductPriceId, "11500")
        a.click(R.id.btnUpdateProductId)
        waitUntil { dialogText() == "Product Updated Successfully.." }
        assertEquals(listOf("Phone A2", "11500", "1"), listOf("product_name", "pro_price", "sub_cat_id").map { str(product(1)!![it]) })
    }

    @Test
    fun updateProductChangesTheFeatureImageAndRemovesAGalleryPicture() {
        // Seeds two local gallery rows for product 1 before the edit screen opens.
        AppDb.getInstance(ctx)!!.galleryDao().insertAll(listOf(ImageGallery(1, "1", "1", "phone-a-back.jpg"), ImageGallery(2, "1", "1", "phone-a-side.jpg")))
        val a = editProduct1()
        a.click(R.id.txtProductFeatureImageId); galleryOption(); a.pick("f.png")
        // No button press follows the pick. The wait ends once the server's product_img differs
        // from "phone-a.jpg".
        waitUntil { product(1)!!["product_img"] != "phone-a.jpg" }
        assertTrue(File(server.uploads, product(1)!!["product_img"].toString()).isFile)
        // Closing the first gallery picture must leave only "phone-a-side.jpg" for product 1 on
        // the server.
        a.rows(R.id.recyclerViewImage2Id)[0].findViewById<View>(R.id.ivAdImageClose).performClick()
        waitUntil { toastText() == "Picture removed." }
        assertEquals(listOf("phone-a-side.jpg"), gallery(1))
        a.click(R.id.ivGallaryProduct)
        // The gallery button passes the product id as a String extra, so "1" is compared and not
        // the number 1.
        assertEquals("1", shadowOf(a).nextStartedActivity.getStringExtra("pro_id"))
    }

    @Test
    fun picProductUploadRefusesNoPicturesAndAddsThePickedOnesToTheGallery() {
        // pro_id is given as a String, in the same form the edit screen sends it.
        val a = start(PicProductUploadActivity::class.java, Intent(ctx, PicProductUploadActivity::class.java).putExtra("pro_id", "2"))
        a.click(R.id.btnUploadId)
        waitUntil { toastText() == "No picture received." }
        // The refusal keeps the screen open.
        assertTrue(!a.isFinishing)
        // Each tapped grid slot opens the picker, which pick answers before the next slot is
        // tapped. The grid is laid out again to reach the second slot.
        a.rows(R.id.recyclerViewImageId)[0].performClick(); a.pick("g1.png")
        a.rows(R.id.recyclerViewImageId)[1].performClick(); a.pick("g2.png")
        a.click(R.id.btnUploadId)
        waitUntil { a.isFinishing }
        assertEquals("2 pictures added.", toastText())
        // Counts only gallery entries whose files exist in uploads, so both pictures must have
        // been written.
        assertEquals(2, gallery(2).count { File(server.uploads, it).isFile })
    }

    @Test
    fun picUploadMakesThePickedPictureTheUsersOwn() {
        val a = start(PicUploadActivity::class.java)
        a.click(R.id.btnChooseId); a.pick("me.png")
        waitUntil { dialogText() == "Picture Uploaded Successfully!!!" }
        // user(1) is the server row of the signed-in user, and its image column names the uploaded
        // file.
        val image = user(1)["image"].toString()
        assertTrue(File(server.uploads, image).isFile)
        // The locally stored user image must be a path ending in uploads/user/ followed by that
        // file name.
        assertTrue(P.getUserImage(ctx)!!.endsWith("uploads/user/$image"))
    }

    /**
     * Uses the server module's str, so expected strings are written in the same form that str
     * gives stored values.
     */
    private fun str(v: Any?) = com.solnofen.server.str(v)
}
