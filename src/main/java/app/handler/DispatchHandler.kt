/*
 * Routes Android messages to one of several jobs, chosen by the kind fixed at construction. Kind 0
 * handles dialog button clicks and dismissal, kind 1 shows update-download progress on an
 * UpdateDialog and a system notification, kind 2 shows a prompt on an activity's UI thread, and
 * kind 3 redraws or snap-scrolls a WheelView. The untyped target field holds the object each kind
 * works on and is cast inside every branch, so a kind that does not match its target throws
 * ClassCastException on the first message. Kind 2 is served in dispatchMessage and never reaches
 * handleMessage. For kind 1, a message with what 1 must come first, since it creates the
 * notification manager and builder that later messages reuse under notification id 1.
 */
package app.handler

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import app.dialog2.ApkDownloadTask
import app.dialog2.UpdateDialog
import app.dialog2.VersionUpdateClickListener
import app.notification.NotificationChannels
import app.prompt.ActivityHolder
import app.prompt.ShowTask
import com.contrarywind.timer.SmoothScrollTimerTask
import com.contrarywind.view.WheelView
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/***
 * 按 kind 区分用途的 Handler：对话框消息、更新下载进度、WheelView 刷新与滚动
 */
@Suppress("LeakingThis","unused")
class DispatchHandler:Handler {
    /**
     * Set once per instance; it selects the branch taken in both dispatchMessage and
     * handleMessage.
     */
    val kind:Int
    /**
     * Kind 0 expects a WeakReference to a DialogInterface, kind 1 an UpdateDialog, kind 2 an
     * ActivityHolder and kind 3 a WheelView.
     */
    val target:Any
    companion object {
        //对话框消息处理
        const val DEFAULT_KIND = 0
    }
    /**
     * Stores target exactly as given, without wrapping, so for kind 0 the caller must pass the
     * WeakReference itself.
     */
    @SuppressLint("HandlerLeak")
    constructor(target: Any, looper: Looper, kind: Int) : super(looper) {
        this.kind = kind
        this.target = target
    }
    /**
     * Uses Handler's no-argument constructor, so it binds to the calling thread's looper; the
     * dialog is held only through a WeakReference, so this handler does not keep it alive.
     */
    @Suppress("unused")
    constructor(dialogInterface: DialogInterface) {
        this.kind = DEFAULT_KIND
        this.target = WeakReference(dialogInterface)
    }
    /**
     * For kind 2 the message content is ignored: every message posts a ShowTask with argument 1 to
     * the holder's activity, and nothing happens once the activity is null. Messages carrying a
     * Runnable callback are also consumed here instead of run.
     */
    override fun dispatchMessage(msg: Message) {
        when (kind) {
            2 -> {
                val holder = target as ActivityHolder
                val activity = holder.activity
                if (activity != null) {
                    activity.runOnUiThread(ShowTask(holder, 1))
                }
            }
            else -> super.dispatchMessage(msg)
        }
    }
    override fun handleMessage(msg: Message) {
        when (kind) {
            DEFAULT_KIND -> {
                when (msg.what) {
                    BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL -> {
                        val listener = msg.obj as DialogInterface.OnClickListener
                        // The dialog passed on may be null if it has already been collected; the
                        // button constant from what becomes the listener's which argument.
                        listener.onClick((target as WeakReference<*>).get() as DialogInterface?, msg.what)
                    }
                    //关闭对话框
                    1 ->
                        (msg.obj as DialogInterface).dismiss()
                }
            }
            //-----------------------------------------------------------------------------------
            //更新下载进度
            1 -> {
                val currentSize: Int = msg.arg1 //当前下载的大小（字节）
                // versionInfo must be set before any kind 1 message arrives. For example, 5242880
                // bytes of 10485760 gives "50.0%".
                val percent = DecimalFormat("0.0").format(currentSize.toDouble() / ((target as UpdateDialog).versionInfo!!.size ?: 0) * 100.0f) + "%"
                // Converts bytes to megabytes with at most one decimal, e.g. 1572864 bytes gives
                // "1.5" and 5242880 gives "5".
                val downloadingSize = DecimalFormat("0.#").format(currentSize / 1024f / 1024f)
                val totalSize = DecimalFormat("0.#").format(((target as UpdateDialog).versionInfo!!.size ?: 0) / 1024f / 1024f)
                when (msg.what) {
                    // Fills the bar from the dialog's downloadedSize rather than arg1, then
                    // creates the notification and stores manager, builder and notification on the
                    // dialog for the later messages.
                    1 -> { //发送通知
                        (target as UpdateDialog).binding.updateDownloadingPb.setMax((target as UpdateDialog).versionInfo!!.size ?: 0)
                        (target as UpdateDialog).binding.updateDownloadingPb.setProgress((target as UpdateDialog).downloadedSize)
                        (target as UpdateDialog).binding.updateDownloadingSizeTv.setText("$downloadingSize MB / $totalSize MB")
                        (target as UpdateDialog).binding.updateDownloadingProgressTv.setText(percent)
                        val manager =
                                (target as UpdateDialog).context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        (target as UpdateDialog).notificationManager = manager
                        // Notification channels exist only from API 26 (O), so older versions skip
                        // this call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            manager.createNotificationChannel(NotificationChannels.create())
                        }
                        val context = (target as UpdateDialog).context
                        val builder = NotificationCompat.Builder(context, "更新")
                        (target as UpdateDialog).notificationBuilder = builder
                        val text = "下载进度:0%"
                        builder.setContentText(text)
                        val title = "正在更新..."
                        builder.setContentTitle(title)
                        builder.setSmallIcon((target as UpdateDialog).versionInfo!!.notificationIconResId ?: 0)
                        // Falls back to 100 when versionInfo.size is null or 0.
                        builder.setProgress(if ((target as UpdateDialog).versionInfo!!.size != null && (target as UpdateDialog).versionInfo!!.size != 0) (target as UpdateDialog).versionInfo!!.size ?: 0 else 100,
                                (target as UpdateDialog).downloadedSize, false)
                        //更新
                        val built = builder.build()
                        (target as UpdateDialog).notification = built
                        // Id 1 is reused by the progress updates and the cancel calls below, so
                        // they replace or remove this same notification.
                        manager.notify(1, built)
                    }
                    // Here the bar and notification take arg1 as progress; if what 1 never
                    // arrived, the null builder and manager turn the notification part into a
                    // no-op.
                    2 -> { //更新界面和通知中的进度
                        (target as UpdateDialog).binding.updateDownloadingPb.setProgress(currentSize)
                        (target as UpdateDialog).binding.updateDownloadingSizeTv.setText("$downloadingSize MB / $totalSize MB")
                        (target as UpdateDialog).binding.updateDownloadingProgressTv.setText(percent)
                        try {
                            val builder = (target as UpdateDialog).notificationBuilder
                            if (builder != null) {
                                builder.setProgress(if ((target as UpdateDialog).versionInfo!!.size != null && (target as UpdateDialog).versionInfo!!.size != 0) (target as UpdateDialog).versionInfo!!.size ?: 0 else 100,
                                        currentSize, false)
                            }

                            val contentBuilder = (target as UpdateDialog).notificationBuilder
                            if (contentBuilder != null) {
                                val text = "下载进度:" + percent
                                contentBuilder.setContentText(text)
                            }
                            (target as UpdateDialog).notification = (target as UpdateDialog).notificationBuilder?.build()
                            (target as UpdateDialog).notificationManager?.notify(1, (target as UpdateDialog).notification)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                    // Makes the title clickable with VersionUpdateClickListener mode 2, starts the
                    // install from versionInfo.localPath, which must be non-null here, and then
                    // removes the progress notification.
                    3 -> { //下载完成
                        (target as UpdateDialog).binding.updateDownloadingSizeTv.setText("$downloadingSize MB / $totalSize MB")
                        (target as UpdateDialog).binding.updateDownloadingProgressTv.setText(percent)
                        (target as UpdateDialog).binding.updateDownloadingTitleTv.setText("下载完成，点击安装")
                        (target as UpdateDialog).binding.updateDownloadingTitleTv.setOnClickListener(VersionUpdateClickListener(target as UpdateDialog, 2))
                        (target as UpdateDialog).installApk((target as UpdateDialog).context, (target as UpdateDialog).versionInfo!!.localPath!!)
                        (target as UpdateDialog).notificationManager?.cancel(1) //取消通知
                    }
                    // After showing the failure text and removing the notification, posts
                    // ApkDownloadTask with argument 1 on the dialog's own handler 3000 ms later;
                    // nothing is posted if that handler is null.
                    4 -> { //下载失败
                        (target as UpdateDialog).binding.updateDownloadingTitleTv.setText("下载失败，请稍后再试")
                        (target as UpdateDialog).notificationManager?.cancel(1)
                        (target as UpdateDialog).handler?.postDelayed(ApkDownloadTask(target as UpdateDialog, 1), 3000)
                    }
                }
                super.handleMessage(msg)
            }
            //---------------------------------------------------------------------------------------
            //WheelView 刷新与平滑滚动
            3 -> {
                val loopView = (target as WheelView)
                when (msg.what) {
                    1000 ->
                        loopView.invalidate()
                    // Snaps the wheel to the nearest item boundary after a scroll ends.
                    2000 -> {
                        //计算偏移量后开始平滑滚动
                        loopView.cancelFuture()
                        // Adding itemHeight before the second modulo keeps the remainder in [0,
                        // itemHeight) even for negative totalScrollY: with itemHeight 50 and
                        // totalScrollY -120, -120 % 50 is -20, plus 50 gives 30, and 30 % 50 stays
                        // 30.
                        loopView.mOffset = ((loopView.totalScrollY % loopView.itemHeight + loopView.itemHeight) % loopView.itemHeight).toInt()
                        // Past half an item the wheel moves on to the next boundary, otherwise it
                        // moves back: a remainder of 30 out of 50 gives 20, and a remainder of 10
                        // gives -10.
                        loopView.mOffset = if (loopView.mOffset.toFloat() > loopView.itemHeight / 2f) (loopView.itemHeight - loopView.mOffset).toInt() else -loopView.mOffset
                        // Runs with no initial delay, then every 10 ms. The returned future is
                        // kept in mFuture.
                        loopView.mFuture = loopView.mExecutor.scheduleWithFixedDelay(SmoothScrollTimerTask(loopView, loopView.mOffset), 0, 10, TimeUnit.MILLISECONDS)
                    }
                    //选中条目时不做处理
                    3000 ->
                        loopView.javaClass
                }
            }
            else -> super.handleMessage(msg)
        }
    }
    /**
     * Binds to the calling thread's looper through Handler's no-argument constructor and holds the
     * WheelView strongly, unlike the dialog constructor.
     */
    @SuppressLint("HandlerLeak")
    constructor(loopView: WheelView) : super() {
        this.kind = 3
        this.target = loopView
    }
}
