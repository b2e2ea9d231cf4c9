/*
 * Decides where the app opens on launch. It stores default preference values and starts a data
 * sync. On API levels above 21 it then fetches the store listing page on a background thread and
 * reads a version string from it. If that version is newer than the installed one, a dialog that
 * can't be dismissed sends the user to the store, and navigation stops there. Otherwise, and on
 * any parse or network error or on older devices, loadView routes to the intro, home or login
 * screen after a one-second delay.
 */
package com.solnofen.m_app.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.solnofen.m_app.R
import com.solnofen.m_app.other.GlobalSync
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup

@SuppressLint("CheckResult")
class SplashActivity : AppCompatActivity() {
    /**
     * Holds the store-check subscription so onDestroy can dispose of it; it stays null on API 21
     * and below, where no check runs.
     */
    private var updateCheck: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        /*currency*/
        P.setUserCurrency(this, "Tk: ")
        P.setOffLineStatus(this, 0)
        syncNecessaryData()
        // The test is strictly greater than 21, so API 21 itself goes straight to loadView.
        if (Build.VERSION.SDK_INT > 21) {
            updateCheck = Observable.fromCallable {
                // Takes the own text of the element at index 7 among the selector matches; fewer
                // than eight matches throws, and the error handler then falls back to loadView.
                val newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + this.packageName + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select(".hAyfc .htlgb")
                        .get(7)
                        .ownText()
                newVersion
            }.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe({ newVersion ->
                if (newVersion != null && newVersion.isNotEmpty()) {
                    val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
                    // Versions compare as floats. For example, installed "1.2" against listed
                    // "1.3" opens the update dialog, while an equal or higher installed value
                    // continues to loadView.
                    if (currentVersion.toFloat() < newVersion.toFloat()) {
                        // This path never calls loadView: the dialog is non-cancelable, so the
                        // splash stays until the user taps through to the store.
                        MaterialDialog(this)
                                .title(R.string.app_update)
                                .message(R.string.app_update_msg).apply {
                                    setCancelable(false)
                                    cancelOnTouchOutside(false)
                                    show()
                                    positiveButton(click = {
                                        U.gotoPlayStorePage(this@SplashActivity)
                                    })
                                }
                    } else {
                        loadView()
                    }
                    Lg.d("update", "Current version $currentVersion playstore version $newVersion")
                } else {
                    loadView()
                }
            }, { throwable ->
                loadView()
                // Any failure, including the 30-second timeout, still navigates onward, so a
                // failed check doesn't keep the user on the splash.
                throwable.printStackTrace()
            })
        } else {
            loadView()
        }
    }

    override fun onDestroy() {
        // Disposing stops the update callbacks from reaching the activity after it is destroyed.
        updateCheck?.dispose()
        super.onDestroy()
    }

    fun showGif() {
        val imageView =this.findViewById<View>(R.id.imageView) as ImageView
        Glide.with(this).load(R.drawable.pmm).into(imageView)
    }

    private fun initializeAsync(): Completable {
        // The sync runs only when the returned Completable is subscribed to.
        return Completable.fromCallable {
            syncNecessaryData()
        }
    }

    private fun syncNecessaryData() {
        GlobalSync.syncBrands(this)
    }

    /**
     * Waits 1000 ms, then sends first-time users to the intro, users with a positive stored id to
     * home and everyone else to login. Each branch finishes this activity so back doesn't return
     * to the splash.
     */
    private fun loadView(versionName: String = "1") {
        Handler().postDelayed({
            if (P.getIsAppForTheFirstTime(this)) {
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else {
                println("VerifiedUserMobile" + P.getVerifiedUserMobile(this) + " userId:" + P.getUserId(this))
                println("fName:" + P.getUserFirstName(this))
                if (P.getUserId(this) > 0) {
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        }, 1000)
    }
}
