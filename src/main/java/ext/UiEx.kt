/*
 * Small window helpers that the full-screen pages call on their own Activity or views.
 */
package ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

// Window helpers of the full-screen pages: they draw behind transparent system bars, and the
// pages' spacer views take the bars' heights.

fun Activity.setupEdgeToEdge() = WindowCompat.setDecorFitsSystemWindows(window, false)

fun Activity.setupStatusBar() {
    window.statusBarColor = Color.TRANSPARENT
}

fun View.applyStatusBarInset() {
    // The height is changed in place and the params are assigned back, so the view asks for a new
    // layout. A view without layout params throws a NullPointerException here.
    layoutParams = layoutParams.apply { height = context.getDimensionByName("status_bar_height") }
}

fun Activity.setupBackPressHandler() {
    (this as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = finish()
    })
}

/**
 * The window shrinks to make room for the keyboard, so the bottom fields stay visible.
 */
fun Activity.setupKeyboardInset() = window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

// A framework dimen by name, such as "navigation_bar_height"; 0 when the system has none.
fun Context.getDimensionByName(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    // getIdentifier returns 0 for a name the system lacks, which is why only positive ids are
    // read.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun Activity.setupSystemBarStyle() {
    window.navigationBarColor = Color.TRANSPARENT
    // Light status bars makes the system draw dark status icons over the transparent bar.
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
}
