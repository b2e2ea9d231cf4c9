/*
 * Stand-in for AppIntro of com.github.paolorotolo:appintro 5 (no registry serves 5.x; 4.1.0 is built on the
 * support library): an activity holding the slides in a pager, with Skip, Next and Done and a row of dots.
 */
package com.github.paolorotolo.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.CirclePageIndicator
import kotlin.math.abs

abstract class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private lateinit var pager: ViewPager
    private lateinit var skip: Button
    private lateinit var next: Button
    private lateinit var done: Button
    private lateinit var indicator: CirclePageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subclass adds its slides anew on every start, so no earlier state (slide fragments) is restored.
        super.onCreate(null)
        supportActionBar?.hide()
        pager = ViewPager(this).apply { id = View.generateViewId() }
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = slides.size
            override fun getItem(position: Int) = slides[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateButtons()
        })
        skip = button("SKIP") { onSkipPressed(currentFragment()) }
        next = button("NEXT") { pager.currentItem = pager.currentItem + 1 }
        done = button("DONE") { onDonePressed(currentFragment()) }
        indicator = CirclePageIndicator(this)
        indicator.setViewPager(pager)
        indicator.setSnap(true)
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        bar.addView(skip)
        bar.addView(indicator, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(next)
        bar.addView(done)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        updateButtons()
    }

    private fun button(text: String, onClick: () -> Unit) =
        Button(this, null, android.R.attr.borderlessButtonStyle).apply { this.text = text; setOnClickListener { onClick() } }

    private fun currentFragment(): Fragment? = slides.getOrNull(pager.currentItem)

    private fun updateButtons() {
        val last = pager.currentItem >= slides.size - 1
        skip.visibility = if (last) View.INVISIBLE else View.VISIBLE
        next.visibility = if (last) View.GONE else View.VISIBLE
        done.visibility = if (last) View.VISIBLE else View.GONE
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pager.adapter!!.notifyDataSetChanged()
        updateButtons()
    }

    fun setColorDoneText(color: Int) = done.setTextColor(color)

    fun setColorSkipButton(color: Int) = skip.setTextColor(color)

    /**
     * Next is a text button here, so this colors its text, unlike the library, where Next is an
     * arrow image that this call tints.
     */
    fun setNextArrowColor(color: Int) = next.setTextColor(color)

    fun setIndicatorColor(selectedColor: Int, unselectedColor: Int) {
        indicator.setFillColor(selectedColor)
        indicator.setPageColor(unselectedColor)
    }

    /** The slides fade into one another instead of sliding. */
    fun setFadeAnimation() {
        pager.setPageTransformer(false) { page, position ->
            page.translationX = -position * page.width
            page.alpha = 1 - abs(position)
        }
    }

    open fun onSkipPressed(currentFragment: Fragment?) {}

    open fun onDonePressed(currentFragment: Fragment?) {}
}
