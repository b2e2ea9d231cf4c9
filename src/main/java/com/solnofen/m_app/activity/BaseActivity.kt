/*
 * Gives subclasses a shared setup: onCreate inflates the layout they name in layoutResId. If that
 * layout contains a view with id toolbar, that view becomes the action bar. The title comes from
 * pageTitle and the back arrow from isToShowBackNavigationArrow, and subclasses can override both.
 */
package com.solnofen.m_app.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.solnofen.m_app.R

abstract class BaseActivity : AppCompatActivity() {

    @get:LayoutRes
    protected abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        val toolbar = toolbar
        if (toolbar != null) {
            configToolbar(toolbar)
        }
    }

    /**
     * Looked up on every access, so it is null until the content view is set.
     */
    protected open val toolbar: Toolbar?
        protected get() = findViewById<View>(R.id.toolbar) as Toolbar?

    private fun configToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The title goes to tvToolbarTitle when the layout has one, otherwise to the toolbar
        // itself; an empty pageTitle clears whichever is used.
        val tvTitle = findViewById<View>(R.id.tvToolbarTitle) as TextView?
        val pageTitle = pageTitle
        if (pageTitle.length > 0) {
            if (tvTitle != null) {
                tvTitle.setText(pageTitle)
            } else {
                toolbar.setTitle(pageTitle)
            }
        } else {
            if (tvTitle != null) {
                tvTitle.text = ""
            } else {
                toolbar.title = ""
            }
        }
        if (isToShowBackNavigationArrow) {
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.toolbar!!.setNavigationOnClickListener { v -> onBackPressed() }
            val upArrow = toolbar.navigationIcon
            if (upArrow != null) {
                // SRC_ATOP tints the arrow white while keeping its shape.
                upArrow.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_default, menu)
        // Returning false keeps the menu from being shown, so screens without a back arrow get no
        // options menu.
        return isToShowBackNavigationArrow
    }

    protected open val isToShowBackNavigationArrow: Boolean
        protected get() = true

    protected open val pageTitle: SpannableString
        protected get() = SpannableString(getString(R.string.app_name))
}
