/*
 * Runs a three-slide, fullscreen first-launch walkthrough using the AppIntro library. Skip and
 * Done behave the same. Both clear the first-run flag in P, open LoginActivity and finish this
 * activity, so Back does not return to the slides.
 */
package com.solnofen.m_app.activity

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.solnofen.m_app.R
import com.solnofen.m_app.fragment.Slider1Fragment
import com.solnofen.m_app.fragment.Slider2Fragment
import com.solnofen.m_app.fragment.Slider3Fragment
import com.solnofen.m_app.restOthers.utils.P

class IntroActivity : AppIntro() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is added, so the title and
        // fullscreen setup comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        addSlide(Slider1Fragment.newInstance())
        addSlide(Slider2Fragment.newInstance())
        addSlide(Slider3Fragment.newInstance())

        setColorDoneText(ContextCompat.getColor(this, R.color.black))
        setIndicatorColor(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.black))
        setColorSkipButton(ContextCompat.getColor(this, R.color.black))
        setNextArrowColor(ContextCompat.getColor(this, R.color.black))
        setFadeAnimation()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)

        // Kept identical to onDonePressed, so either way out of the intro leaves the same stored
        // flag and lands on login.
        P.setIsAppOpenForTheFirstTime(this@IntroActivity, false)
        val intent = Intent(this@IntroActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()

    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)

        P.setIsAppOpenForTheFirstTime(this@IntroActivity, false)
        val intent = Intent(this@IntroActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()

    }
}
