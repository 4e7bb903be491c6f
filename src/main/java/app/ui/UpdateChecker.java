/*
 * Presents the stored result of an update check held in pendingUpdate. When there is no result or
 * no newer version, it only shows a toast, and only if showResult is TRUE. Otherwise it builds an
 * UpdateDialog from the result's fields plus a local APK path for the download. The dialog reports
 * back through ClearUpdateCacheAction, which clears pendingUpdate when the result is false.
 * updateFlow and updateState are static flows shared by every caller.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;

import app.dialog2.UpdateDialog;
import app.dialog2.VersionInfo;
import app.identity.OaidProvider;

import cn.torvorio.library_framework_xg.bean.AppCheckUpdateDTO;

import com.valtedex.hidden.app.MyApp;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import helpers.AppResources;
import com.lxj.xpopup.core.PopupInfo;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class UpdateChecker {
    /**
     * null means no check result is held; checkForUpdate treats that as a failed check.
     */
    public static AppCheckUpdateDTO pendingUpdate;
    /**
     * Starts out holding null. updateState wraps this same flow for read-only use.
     */
    public static final MutableStateFlow updateFlow = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow updateState = FlowKt.asStateFlow(UpdateChecker.updateFlow);

    /**
     * showResult is compared with TRUE, so null and FALSE both keep the two toast cases silent; a
     * newer version always opens the dialog.
     */
    public static void checkForUpdate(Activity activity, Boolean showResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppCheckUpdateDTO update = pendingUpdate;
        if (update == null) {
            if (Intrinsics.areEqual(showResult, Boolean.TRUE)) {
                activity.runOnUiThread(new ToastRunnable(0));
                return;
            }
            return;
        }
        if (!update.isHaveNewVersion()) {
            if (Intrinsics.areEqual(showResult, Boolean.TRUE)) {
                activity.runOnUiThread(new ToastRunnable(1));
                return;
            }
            return;
        }
        MyApp app = (MyApp) OaidProvider.getInstance();
        // Created lazily on the application object and reused by later calls.
        if (app.appResources == null) {
            app.appResources = new AppResources(app);
        }
        AppResources appResources = app.appResources;
        Intrinsics.checkNotNull(appResources);
        String downloadUrl = update.getDownloadUrl();
        int updateType = update.getUpdateType();
        String versionName = update.getVersionName();
        String versionDesc = update.getVersionDesc();
        Integer versionCode = update.getVersionCode();
        String releaseDateString = update.getReleaseDateString();
        Integer versionSize = update.getVersionSize();
        // This color is used for the cancel button text.
        int accentColor = appResources.context.getColor(2131034740);
        ClearUpdateCacheAction clearAction = ClearUpdateCacheAction.clearUpdateCache;
        Intrinsics.checkNotNullParameter(downloadUrl, "url");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(versionDesc, "desc");
        // This may be null, and createTempFile then falls back to the default temp directory. A
        // versionName shorter than three characters makes createTempFile throw
        // IllegalArgumentException, which the catch absorbs.
        File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File tempFile = null;
        try {
            tempFile = File.createTempFile(versionName, ".apk", externalFilesDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no temp file was made, the path becomes <cacheDir>/<versionName>.apk, so version
        // 2.1.0 gives <cacheDir>/2.1.0.apk. A temp file name instead has a random number between
        // the version name and .apk.
        String path = tempFile != null ? tempFile.getPath() : null;
        if (path == null) {
            path = "";
        }
        if (path.length() == 0) {
            path = activity.getCacheDir().getPath() + File.separator + versionName + ".apk";
        }
        UpdateDialog updateDialog = new UpdateDialog(activity);
        updateDialog.resultCallback = clearAction;
        VersionInfo info = new VersionInfo();
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.url = downloadUrl;
        info.desc = versionDesc;
        info.time = releaseDateString;
        info.updateType = Integer.valueOf(updateType);
        info.size = versionSize;
        info.localPath = path;
        info.notificationIconResId = 2131623982;
        info.topImgResId = 2131623943;
        info.confirmButtonTextColor = Color.WHITE;
        info.cancelButtonTextColor = accentColor;
        info.confirmButtonBackgroundResId = 2131165307;
        info.downloadProgressBarBackgroundDrawableResId = 2131165309;
        updateDialog.versionInfo = info;
        updateDialog.refresh();
        PopupInfo options = new PopupInfo();
        options.autoDismiss = Boolean.TRUE;
        options.dismissOnBackPressed = Boolean.TRUE;
        options.dismissOnTouchOutside = Boolean.FALSE;
        // This later assignment overrides the earlier TRUE: update type 2 cannot be closed with
        // back, and any other type can.
        options.dismissOnBackPressed = updateType != 2;
        updateDialog.popupInfo = options;
        updateDialog.show();
    }
}
