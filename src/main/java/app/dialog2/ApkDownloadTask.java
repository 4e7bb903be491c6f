/*
 * Runs one of two jobs for an UpdateDialog, chosen by kind. Any kind other than 0 dismisses the
 * dialog and swallows whatever the dismissal throws. Kind 0 streams the file at versionInfo.url
 * into versionInfo.localPath and reports through host.updateDownloadState: code 1 before writing,
 * 2 for periodic progress, 3 at end of stream and 4 when it cannot start or fails. Bytes written
 * are added to the dialog's shared downloadedSize field. Kind 0 does blocking network and file
 * I/O, so it belongs on a background thread.
 */
package app.dialog2;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

// 0: 下载安装包并汇报进度; 其他: 关闭弹窗
public final class ApkDownloadTask implements Runnable {
    public final int kind;
    public final UpdateDialog owner;

    public ApkDownloadTask(UpdateDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        UpdateDialog host = owner;
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                try {
                    host.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (host.versionInfo != null) {
                    InputStream input = null;
                    FileOutputStream output = null;
                    try {
                        VersionInfo versionInfo = host.versionInfo;
                        Intrinsics.checkNotNull(versionInfo);
                        String url = versionInfo.url;
                        URLConnection connection =
                                new URL(url).openConnection();
                        input = connection.getInputStream();
                        // getContentLength returns -1 when the server sends no length, which the
                        // check below treats as not downloadable; the value is also stored on the
                        // shared VersionInfo.
                        versionInfo.size = connection.getContentLength();
                        Integer size = versionInfo.size;

                        boolean canDownload = true;
                        // A missing, zero or negative length, or a null stream, reports code 4 and
                        // returns; the finally block still closes whatever was opened.
                        if (size == null || size.intValue() < 1 || input == null) {
                            canDownload = false;
                        }

                        if (!canDownload) {
                            host.updateDownloadState(4, 0);
                            return;
                        }

                        host.updateDownloadState(1, 0);
                        String localPath = versionInfo.localPath;
                        Intrinsics.checkNotNull(localPath);

                        output = new FileOutputStream(localPath);
                        byte[] buffer = new byte[1024];
                        // 每写入 50 块汇报一次进度
                        int chunkCount = 0;
                        // Each read yields up to 1024 bytes. The running total lives in
                        // host.downloadedSize rather than a local, so the dialog holds the current
                        // figure whenever progress is reported.
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                host.updateDownloadState(3, host.downloadedSize);
                                input.close();
                                output.close();
                                return;
                            } else {
                                output.write(buffer, 0, read);
                                output.flush();
                                int downloaded = host.downloadedSize + read;
                                host.downloadedSize = downloaded;
                                int nextCount = chunkCount + 1;
                                // chunkCount cycles from 0 to 49. When the 50th read makes
                                // nextCount 50, it resets to 0 and code 2 is sent, so one report
                                // covers at most 51,200 bytes (50 reads of up to 1024).
                                chunkCount = nextCount >= 50 ? 0 : nextCount;
                                if (nextCount >= 50) {
                                    host.updateDownloadState(2, host.downloadedSize);
                                }
                            }
                        }
                    } catch (Exception e) {
                        host.updateDownloadState(4, 0);
                        e.printStackTrace();
                        return;
                    } finally {
                        // Closed on every path; closing twice after the full read does nothing.
                        try {
                            if (input != null) input.close();
                            if (output != null) output.close();
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // Without versionInfo there is nothing to download, so the task ends with no
                    // state update.
                    return;
                }
        }
    }
}
