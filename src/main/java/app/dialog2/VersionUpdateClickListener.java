/*
 * Handles the update dialog's buttons by kind: 1 delegates to UpdateDialog.onConfirmClick, 0
 * cancels, and any other kind installs the file already saved at versionInfo.localPath.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 0: 取消; 1: 确认; 其他: 安装已下载的文件
public final class VersionUpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final UpdateDialog owner;

    public VersionUpdateClickListener(UpdateDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(View v) {
        UpdateDialog host = owner;
        switch (kind) {
            case 1:
                UpdateDialog.onConfirmClick(host);
                return;
            default:
                // Installing requires versionInfo and its localPath to be non-null; checkNotNull
                // throws otherwise.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Context context = host.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                VersionInfo versionInfo = host.versionInfo;
                Intrinsics.checkNotNull(versionInfo);
                String localPath = versionInfo.localPath;
                Intrinsics.checkNotNull(localPath);
                host.installApk(context, localPath);
                return;
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                VersionInfo versionInfo2 = host.versionInfo;
                if (versionInfo2 != null) {
                    Integer updateType = versionInfo2.updateType;
                    // updateType 2 blocks cancelling: the tap is ignored, with no dismissal and no
                    // callback.
                    if (updateType != null && updateType.intValue() == 2
                    ) {
                        return;
                    }
                }
                // Otherwise the dialog closes first, and then resultCallback, if set, receives
                // FALSE.
                host.dismiss();
                Function1 callback = host.resultCallback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return;
                }
                return;

            }
        }
    }
}
