/*
 * Drives the picker screen under Robolectric against a fake media provider. setUp writes real
 * files, fills the shared rows and registers Media. Each test then starts the picker from a plain
 * activity through ImagePicker's builder, taps tiles found by laying out its RecyclerView by hand,
 * and reads the result the picker set before finishing.
 */
package com.solnofen.m_app.imageuse

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePicker
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ImagePickerActivity
import com.solnofen.m_app.imageuse.esafirm.imagepicker.features.ReturnMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** The picker lists the pictures MediaStore knows, by folder, and hands the chosen files' paths to the screen that asked. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    /**
     * Answers every query with the same rows, whatever the uri, selection or sort order.
     * MatrixCursor.addRow throws unless each four-value row matches the projection's column count,
     * so the picker's query must ask for four columns in the order the arrays hold them.
     */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private val dir = File(RuntimeEnvironment.getApplication().cacheDir, "dcim").apply { mkdirs() }
    private fun file(name: String) = File(dir, name).apply { writeText("x") }.path

    @Before
    fun setUp() {
        // Three rows point at files written just now, but gone.jpg names a path with no file
        // behind it. The first test's Camera (2), rather than (3), shows the picker leaves that
        // row out.
        rows = listOf(arrayOf(1L, "a.jpg", file("a.jpg"), "Camera"), arrayOf(2L, "b.jpg", file("b.jpg"), "Camera"),
            arrayOf(3L, "c.jpg", file("c.jpg"), "Shots"), arrayOf(4L, "gone.jpg", "/nowhere/gone.jpg", "Camera"))
        Robolectric.setupContentProvider(Media::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun open(start: (Activity) -> Unit): ImagePickerActivity {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(caller)
        // The builder only fires an intent from the caller. This takes it back from the shadow and
        // starts the real picker with it; if start launched nothing for a result, this is null and
        // throws.
        val intent = shadowOf(caller).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()
    }

    private fun ImagePickerActivity.list() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView

    private fun ImagePickerActivity.tiles(): List<View> {
        // Polls up to 100 times while the adapter is still empty, each time sleeping 20 ms and
        // draining the main looper. After about two seconds it goes on anyway and may return no
        // tiles.
        repeat(100) { if (list().adapter!!.itemCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val rv = list()
        // The list is measured and laid out by hand at 900 by 3000 pixels. Every item must fit,
        // since findViewHolderForAdapterPosition gives null for an unlaid position and the !! then
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 900, 3000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.label() = ((this as FrameLayout).getChildAt(1) as TextView).text.toString()

    @Test
    fun singlePickReturnsTheTappedPictureAtOnce() {
        val picker = open { ImagePicker.create(it).returnMode(ReturnMode.ALL).toolbarFolderTitle("Folder").limit(1).single().showCamera(false).start(7) }
        val folders = picker.tiles()
        assertEquals(listOf("Camera (2)", "Shots (1)"), folders.map { it.label() })
        folders[0].performClick()
        // Inside Camera the second tile is b.jpg, and with single() that tap returns at once.
        picker.tiles()[1].performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(File(dir, "b.jpg").path, ImagePicker.getFirstImageOrNull(shadowOf(picker).resultIntent).path)
    }

    @Test
    fun multiplePickKeepsAtMostTheLimitUntilDone() {
        val picker = open { ImagePicker.create(it).limit(2).showCamera(false).start(8) }
        picker.tiles()[0].performClick()
        // Both Camera pictures fill the limit of 2. Back then shows the folders again, so
        // tiles()[1] opens Shots, and its only picture, tapped as a third, is not kept in the
        // result.
        picker.tiles().forEach { it.performClick() }
        picker.onBackPressed()
        picker.tiles()[1].performClick()
        picker.tiles()[0].performClick()
        assertTrue(!picker.isFinishing)
        picker.onOptionsItemSelected(RoboMenuItem(1))
        val chosen = shadowOf(picker).resultIntent.getParcelableArrayListExtra<com.solnofen.m_app.imageuse.esafirm.imagepicker.model.Image>("selectedImages")!!
        assertEquals(listOf("a.jpg", "b.jpg"), chosen.map { it.name })
    }

    @Test
    fun cameraWithoutCameraAppReturnsNothing() {
        // Robolectric resolves no camera app for the capture, so the picker ends at once with
        // RESULT_CANCELED.
        val picker = open { ImagePicker.cameraOnly().start(it, 9) }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }

    companion object {
        /**
         * Robolectric builds Media through its no-argument constructor, so the rows it serves live
         * here, shared by all tests and replaced in each setUp.
         */
        var rows: List<Array<Any>> = emptyList()
    }
}
