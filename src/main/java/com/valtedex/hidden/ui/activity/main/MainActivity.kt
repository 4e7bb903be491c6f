/*
 * Hosts a three-page pager whose pages are changed only through the tab buttons, because swiping
 * is turned off. selectTab sends page 1 through a login screen when the user is logged out, and
 * onActivityResult tries page 1 again after a successful login. On creation, the activity shows
 * the privacy dialog when the stored version differs from the app's version code, then launches an
 * update-check block on the IO dispatcher. onResume calls refreshCurrentFragment, which starts a
 * sync only for pages 1 and 2. onBackPressed lets the visible page consume back first.
 */
package com.valtedex.hidden.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.AnswerCallback
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import settings.AppSettings
import app.sync.BaseActivity
import app.sync.BaseFragment
import app.ui.DialogUtils
import app.util.AppInfo
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity
import com.valtedex.hidden.R
import com.valtedex.hidden.databinding.ActivityMainBinding
import com.valtedex.hidden.ui.activity.main.vip.VipFragment
import ui.home.HomeFragment
import ui.main.UpdateCheckBlock
import ui.main.AgreementTask
import ui.main.LoginSyncTask
import ui.main.MainViewModel
import ui.main.MainPagerAdapter
import ui.main.MainTabClickListener
import ui.pager.MultiPageCallback
import ui.settings.SettingsFragment

class MainActivity : BaseActivity() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainViewModel

    /**
     * Keys must match pager positions, since lookups use currentItem; a missing key yields null,
     * which fails every type check below.
     */
    @JvmField
    val fragments = linkedMapOf<Int, Fragment>(
        DEFAULT_TAB_INDEX to HomeFragment(),
        1 to VipFragment(),
        2 to SettingsFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateAndRegister(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        observeViewModel(viewModel)
        applyLightStatusBar()

        val pagerAdapter = MainPagerAdapter(this, supportFragmentManager, lifecycle)
        binding.vpNoScroll.adapter = pagerAdapter
        // With swiping disabled, selectTab and the tab listeners are the only ways to change page.
        binding.vpNoScroll.isUserInputEnabled = false
        binding.vpNoScroll.registerOnPageChangeCallback(MultiPageCallback(2, this))

        binding.tvBtnIndex.setOnClickListener(MainTabClickListener(this, DEFAULT_TAB_INDEX))
        binding.tvBtnVip.setOnClickListener(MainTabClickListener(this, 1))
        binding.tvBtnMine.setOnClickListener(MainTabClickListener(this, 2))

        // Show the privacy notice again whenever the accepted version differs from the current one
        val lastPrivacyVersion = AppSettings.getStore().store?.get(0L, "LastPrivacyVersion") as Long
        // Comparing against the version code makes every new app version show the dialog again
        // until the stored value matches.
        if (lastPrivacyVersion != AppInfo.versionCode(this)) {
            DialogUtils.showDialog(
                this,
                "隐秘角落是一款工具软件，本应用在使用过程中需要获取系统辅助功能权限及悬浮窗权限才能实现模拟点击功能，若未能正确设置将无法使用。\n为了软件安全及稳定性，我们可能会申请电话权限手机设备识别码以及设备MAC地址、软件安装列表用于软件安全保障、错误处理及广告。申请存储权限，用于下载及缓存相关文件。以上权限不会默认或强制开启，您有权拒绝开启。\n本应用在使用过程中需要获取您的设备标识信息，网络信息，IP地址，网络类型。\n点击同意，即表示您同意以上内容及一下协议。",
                getColor(R.color.theme_color),
                AgreementTask(this, 0),
                AgreementTask(this, 1),
                AnswerCallback(4, this)
            )
        }
        // The update check is launched whether or not the dialog was shown.
        viewModel.launch(Dispatchers.IO, UpdateCheckBlock(AgreementTask(this, 2), null) as Function2<*, *, *>)
    }

    /**
     * For example, selectTab(1) while logged out opens LoginActivity with request code 5555
     * instead of switching. Other indexes switch at once without smooth scrolling.
     */
    fun selectTab(index: Int) {
        if (index == 1 && !AppSettings.loginRepository().isLoggedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("canBack", true)
            startActivityForResult(intent, 5555)
        } else {
            binding.vpNoScroll.setCurrentItem(index, false)
        }
    }

    /**
     * Page 0 never triggers a sync here.
     */
    fun refreshCurrentFragment() {
        val currentFragment = fragments[binding.vpNoScroll.currentItem]
        if (currentFragment is VipFragment || currentFragment is SettingsFragment) {
            viewModel.launch(Dispatchers.IO, LoginSyncTask(2, null))
        }
    }

    override fun onBackPressed() {
        try {
            val currentFragment = fragments[binding.vpNoScroll.currentItem]
            // Back is consumed when the current page handles it itself. If the check throws, back
            // proceeds normally.
            if (currentFragment is BaseFragment && currentFragment.handleBackPressed()) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * Going through selectTab re-checks login, so if the user is still logged out, the login
     * screen opens again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5555 && resultCode == RESULT_OK) {
            selectTab(1)
        }
    }

    /**
     * Because onActivityResult runs before onResume, a successful login first switches to page 1,
     * and this refresh then launches the sync for it.
     */
    override fun onResume() {
        super.onResume()
        refreshCurrentFragment()
    }
}
