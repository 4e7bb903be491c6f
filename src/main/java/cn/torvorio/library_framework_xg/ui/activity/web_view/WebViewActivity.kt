/*
 * Shows a web page from the launching intent's extras: url, a "headers" bundle, a title and a
 * title-bar flag. An empty url shows a toast and finishes at once. Otherwise a page header is
 * inflated into its container, with a back button that finishes the activity. JavaScript
 * interfaces are then added to the fragment's holder, and only after that is the url loaded with
 * the headers. The back key steps through the web view's history before the default handling runs.
 */
package cn.torvorio.library_framework_xg.ui.activity.web_view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.identity.OaidProvider
import app.ime.InputCallbackAdapter
import app.login.WebViewCallback
import app.sync.BaseActivity
import app.util.ActivityUtil
import app.util.WindowUtil
import cn.torvorio.library_framework_xg.R
import cn.torvorio.library_framework_xg.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ActivityWebviewBinding
    lateinit var webViewFragment: WebViewFragment
    /**
     * WindowUtil removes the decor view before the normal finish runs, and this path is also taken
     * by the header back button and the home menu item.
     */
    override fun finish() {
        WindowUtil.removeViewFromClippingViewGroups(window.decorView)
        super.finish()
    }

    private var url: String = ""
    /**
     * Filled only from the intent's "headers" bundle and passed unchanged to loadUrl.
     */
    private val headers: HashMap<String, String> = HashMap()
    private var title: String = ""
    @JvmField
    var showTitleBar: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateAndRegister(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        ActivityUtil.addLearnActivity(this)
        ActivityUtil.listenerKeyBoard(this)
        ActivityUtil.setViewStyle(binding.viewForStatusBar)
        ActivityUtil.setClippingViewGroups(this)
        intent?.let {
            // A missing extra becomes "", which takes the early-finish branch below.
            url = it.getStringExtra("url") ?: ""
            val bundleExtra = it.getBundleExtra("headers")
            bundleExtra?.let { extras ->
                for (key in extras.keySet()) {
                    // Every key in the bundle is copied, and a null from getString is stored as
                    // "".
                    headers[key] = extras.getString(key) ?: ""
                }
            }
            showTitleBar = it.getBooleanExtra("isShowTitleBar", true)
            title = it.getStringExtra("title") ?: ""
        }
        // Returning here leaves webViewFragment unset, which onDestroy checks for.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.param_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        OaidProvider.getInstance()
        val header = layoutInflater.inflate(R.layout.layout_page_header, null, false)
        binding.pageHeaderContainer.addView(header)
        header.findViewById<View>(R.id.headerLayoutContainerForBg)?.setBackgroundColor(Color.TRANSPARENT)
        header.findViewById<View>(R.id.headerLayoutBtnBack)?.setOnClickListener { finish() }
        header.findViewById<TextView>(R.id.headerLayoutTitleTv)?.text = title
        binding.pageHeaderContainer.visibility = if (showTitleBar) View.VISIBLE else View.GONE
        // The unchecked cast throws if the layout has no fragment with this id or it is another
        // type.
        webViewFragment = (supportFragmentManager.findFragmentById(R.id.fragment) as WebViewFragment)
        (WebViewCallback(0, this)).apply {
            webViewFragment.callback = this
            // AppBasicJSInterface is added only when consumeBack() returns true.
            if (consumeBack()) {
                webViewFragment.holder?.addJsInterface(webViewFragment.AppBasicJSInterface(), "AppBasicJSInterface")
            }
            items?.forEach { jsPair ->
                if (jsPair.second.isNotEmpty()){
                    webViewFragment.holder?.addJsInterface(jsPair.first, jsPair.second)
                }
            }
        }
        //处理下拉刷新
        binding.webviewSrl.setOnRefreshListener(InputCallbackAdapter(2, this))
        // The refresh listener is attached, but the pull gesture stays off until isEnabled is set
        // to true.
        binding.webviewSrl.isEnabled = false
        // Loading comes after the interfaces are added, so the page can reach them from the start.
        WebViewFragment.loadUrl(webViewFragment, url, headers)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key with an existing web view is handled here; if the history can go back,
        // the event is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewFragment.holder?.agentWeb?.webCreator?.webView != null) {
            if (webViewFragment.holder?.agentWeb?.webCreator?.webView?.canGoBack() == true) {
                webViewFragment.holder?.agentWeb?.back()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The fragment is not set when onCreate finished early because the url was missing
        if (::webViewFragment.isInitialized) {
            webViewFragment.onDestroy()
        }
        onDestroyAndUnregister()
    }

    override fun onNavigateUp(): Boolean {
        // Up navigation goes through the back-press path, not straight to finish().
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item finishes directly and skips the web history.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
