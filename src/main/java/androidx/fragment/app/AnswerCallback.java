/*
 * kind chooses what invoke does and which type target is cast to, so a wrong pairing throws
 * ClassCastException when invoked. Every branch returns Unit, and an unknown kind does nothing.
 */
package androidx.fragment.app;

import android.app.Activity;

import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;

import java.util.List;

import bravavex.FolderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;
import app.util.AppInfo;

/**
 * The app's one-argument answers, by kind. Kind 4 is the privacy notice's answer on the main
 * screen: accepting stores the version code as LastPrivacyVersion, so the notice stays away until
 * the version changes; refusing stores nothing and closes the screen. Kind 5: the import's device
 * folders arrive and replace the list that CaldaBexFoldersActivity shows.
 */
public final class AnswerCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public AnswerCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object answer) {
        switch (kind) {
            case 4: {
                Activity activity = (Activity) target;
                // answer must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                if ((Boolean) answer) {
                    AppSettings.getStore().put(AppInfo.versionCode(activity), "LastPrivacyVersion");
                } else {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FolderAdapter adapter = ((CaldaBexFoldersActivity) target).adapter;
                // The adapter's own list instance is cleared and refilled, not replaced. answer
                // must be a List; a null one throws in addAll.
                adapter.folders.clear();
                adapter.folders.addAll((List) answer);
                // A full refresh, because the new folders may differ from the old ones in count
                // and order all at once.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
