/*
 * A centered popup that shows versionInfo first and then, after the update button, a progress view
 * while a background thread downloads the package. The thread reports through updateDownloadState,
 * which turns each report into a message for the main-thread handler. installApk hands the
 * finished file to the system installer. versionInfo may be set before or after the layout exists,
 * because both onCreate and refresh apply it.
 */
package app.dialog2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.handler.DispatchHandler;

import cn.torvorio.library_framework_xg.R;
import cn.torvorio.library_framework_xg.databinding.DialogUpdateBinding;

import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * The new version's dialog (layout dialog_update): its version and text with "later" and "update"
 * buttons, then the download's progress. UpdateChecker fills versionInfo; the download
 * (ApkDownloadTask) reports to handler, a DispatchHandler of kind 1 on the main thread.
 */
public final class UpdateDialog extends CenterPopupView {
    /** Told false when the user puts the update off. */
    public Function1 resultCallback;
    public VersionInfo versionInfo;
    /**
     * Null until onCreate binds the layout; refresh checks for this, but the click handlers rely
     * on it being set.
     */
    public DialogUpdateBinding binding;
    /**
     * Created in onCreate, so updateDownloadState must not be called before onCreate has run.
     */
    public DispatchHandler handler;
    public int downloadedSize;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public Notification notification;

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void onCreate() {
        // contentView already holds the inflated dialog_update, so the binding attaches to it
        // rather than inflating again.
        binding = DialogUpdateBinding.bind(contentView);
        // The main looper makes the handler run its messages on the UI thread, whichever thread
        // sends them.
        handler = new DispatchHandler(this, Looper.getMainLooper(), 1);
        binding.updateCancelTv.setOnClickListener(new VersionUpdateClickListener(this, 0));
        binding.updateConfirmTv.setOnClickListener(new VersionUpdateClickListener(this, 1));
        // Applies a versionInfo that arrived before the layout was ready.
        refresh();
    }

    /** Shows versionInfo once the layout is there. */
    public void refresh() {
        VersionInfo info = versionInfo;
        // If either is missing there is nothing to show yet; the later of onCreate and a caller's
        // refresh fills the views.
        if (binding == null || info == null) {
            return;
        }
        // The text is a fixed prefix and versionName on one line, with desc below it.
        binding.updateContentTv.setText("新版本 V" + info.versionName + "\n" + info.desc);
        // Each styling field is optional, and a null one keeps the layout's own look.
        if (info.topImgResId != null) {
            binding.containerTopImage.setBackgroundResource(info.topImgResId);
        }
        if (info.confirmButtonBackgroundResId != null) {
            binding.updateConfirmTv.setBackgroundResource(info.confirmButtonBackgroundResId);
        }
        if (info.confirmButtonTextColor != null) {
            binding.updateConfirmTv.setTextColor(info.confirmButtonTextColor);
        }
        if (info.cancelButtonTextColor != null) {
            binding.updateCancelTv.setTextColor(info.cancelButtonTextColor);
        }
        if (info.downloadProgressBarBackgroundDrawableResId != null) {
            binding.updateDownloadingPb.setProgressDrawable(getContext().getDrawable(info.downloadProgressBarBackgroundDrawableResId));
        }
    }

    /** The update button: the progress takes the buttons' place and the download starts. */
    public static void onConfirmClick(UpdateDialog dialog) {
        dialog.binding.updateContentContainer.setVisibility(View.GONE);
        dialog.binding.updateDownloadingContainer.setVisibility(View.VISIBLE);
        // The download runs on a plain new thread, so it reports back through updateDownloadState
        // instead of touching views.
        new Thread(new ApkDownloadTask(dialog, 0)).start();
    }

    /** From the download's thread: what 1 started, 2 progress, 3 done, 4 failed; size in bytes. */
    public void updateDownloadState(int what, int size) {
        // size travels as arg1 and arg2 is always 0; the handler's kind-1 dispatch acts on what.
        handler.sendMessage(handler.obtainMessage(what, size, 0));
    }

    /** Hands the downloaded package to the package installer (through the FileProvider from API 24). */
    public void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus .fileprovider and must match the provider
            // declared in the manifest.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required because context may be a non-activity context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
