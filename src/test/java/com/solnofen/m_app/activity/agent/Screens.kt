package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.StandInTest
import org.robolectric.Robolectric

/** Starts [T] with the Intent its caller builds ([extras] put on it). */
inline fun <reified T : Activity> StandInTest.open(extras: Intent.() -> Unit = {}): T =
    Robolectric.buildActivity(T::class.java, Intent(ctx, T::class.java).apply(extras)).setup().get()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The list laid out at full length, each row as the texts of its views joined by spaces. */
fun RecyclerView.rows(): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 5000)
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return (0 until childCount).map { texts(getChildAt(it)).filter { it.isNotEmpty() }.joinToString(" ") }
}

/** The rows of list [id] of [a] once it shows [n] of them. */
fun StandInTest.rows(a: Activity, id: Int, n: Int): List<String> {
    val list = a.findViewById<RecyclerView>(id)
    waitUntil { list.rows().size == n }
    return list.rows()
}
