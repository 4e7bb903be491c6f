/*
 * Bundles several unrelated helpers: index and capacity checks for list-style code, tab indicator
 * geometry for a TabLayout, VPN-aware permission settings intents, screen launchers that pack
 * extras into Intents, and a Gson ObjectConstructor that builds empty containers. The launchers
 * pass data to the target screen in two ways. Most use string-keyed Intent extras. The media
 * preview instead receives its data through static fields on the target activity, which are set
 * just before the start call. An instance is only a carrier for its type number; nothing else is
 * kept between calls.
 */
package app.calculator;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import app.sync.BaseActivity;

import kotlin.collections.CollectionsKt;

import com.valtedex.hidden.ui.activity.calculator.CalculatorActivity;
import com.valtedex.hidden.ui.activity.feedback.FeedbackActivity;
import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;
import com.valtedex.hidden.ui.activity.start_icon.ActivityStartIcon;
import com.valtedex.hidden.ui.activity.start_pwd_hint.ActivityStartPwdHint;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.mediapreview.MediaInfo;
import app.mediapreview.FileType;

import input.InputType;

import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import com.google.android.material.tabs.TabLayout.TabView;

import com.google.android.material.internal.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type field picks the behaviour, and launch, startPrivateDataActivity and construct each switch on
 * it. The static helpers ignore it.
 */
public class ActivityLauncher implements ObjectConstructor {
    // Selects which behaviour this instance provides
    public int type;

    /**
     * Any int is stored as given; values that a switch does not list fall through to its default
     * branch.
     */
    public ActivityLauncher(int type) {
        this.type = type;
    }

    /**
     * Accepts 0 through size minus 1, so an empty collection with size 0 rejects every index; with
     * size 3, index 3 throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Unlike checkIndex, an index equal to size passes, which allows inserting at the end; with
     * size 0 only index 0 is accepted.
     */
    public static void checkInsertIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * An empty range, with fromIndex equal to toIndex, passes. Out-of-bounds ends are reported
     * before a reversed pair: (-1, 5, 3) throws IndexOutOfBoundsException, while (2, 1, 3) reaches
     * the second check and throws IllegalArgumentException.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // Grows by half, at least to minCapacity, capped near Integer.MAX_VALUE
    public static int grownCapacity(int oldCapacity, int minCapacity) {
        // Adds half the old capacity through a right shift, so 10 becomes 15; for a very large
        // oldCapacity the sum can overflow to a negative value.
        int capacity = oldCapacity + (oldCapacity >> 1);
        // Comparing through subtraction instead of a plain less-than still gives the right answer
        // after that overflow, because the difference wraps back. For example, old 10 and min 20
        // give 15 - 20 < 0, so 20 is used.
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        // Past the cap, a minCapacity that itself exceeds the cap gets Integer.MAX_VALUE;
        // otherwise the result is clamped to the cap.
        if (capacity - 2147483639 > 0) {
            if (minCapacity > 2147483639) {
                capacity = Integer.MAX_VALUE;
            } else {
                capacity = 2147483639;
            }
        }
        return capacity;
    }

    // Bounds of a tab's content, at least 24dp wide, or the whole view otherwise
    public static RectF tabContentBounds(TabLayout tabLayout, View view) {
        // A missing view gives an all-zero rectangle, so the indicator collapses instead of
        // throwing.
        if (view == null) {
            return new RectF();
        }
        // The width is only widened when the indicator is not full width and the view is a
        // TabView; in every other case the view's own edges are returned.
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabView)) {
            TabView tab = (TabView) view;
            int contentWidth = tab.getWidth();
            int contentHeight = tab.getHeight();
            int minWidth = (int) ViewUtils.dpToPx(tab.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            // Worked example: at a density of 2 the floor is 48px. A 30px tab spanning 100 to 130
            // is centred at 115 and yields left 91 and right 139, so the rectangle can overhang
            // the tab.
            int centerX = (tab.getLeft() + tab.getRight()) / 2;
            int centerY = (tab.getBottom() + tab.getTop()) / 2;
            int halfWidth = contentWidth / 2;
            // The height stays the tab's own, centred on the same midpoint; integer halving can
            // lose a pixel when the height is odd.
            int top = centerY - (contentHeight / 2);
            int bottom = (contentHeight / 2) + centerY;
            return new RectF(centerX - halfWidth, top, halfWidth + centerX, bottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Passes the enum name of inputType as the "inputType" extra. A positive requestCode starts
     * the screen for a result; a null, zero or negative one uses a plain start, and no result
     * comes back.
     */
    public static void startPasswordInput(BaseActivity activity, InputType inputType, Integer requestCode) {
        Intent intent = new Intent(activity, ActivityStartPwdInput.class);
        intent.putExtra("inputType", inputType.name());
        if (requestCode != null && requestCode.intValue() > 0) {
            if ((Object) activity instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) (Object) activity).startActivityForResult(intent, requestCode.intValue());
            } else if ((Object) activity instanceof Fragment) {
                ((Fragment) (Object) activity).startActivityForResult(intent, requestCode.intValue());
            } else {
                // This is reached when the caller is neither kind of Fragment.
                activity.startActivityForResult(intent, requestCode.intValue());
            }
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Both branches start the screen for a result with the given requestCode and put the enum name
     * under "startType", but they use different keys. Type 5 opens the detail screen with
     * folderName and folderPath; every other type opens the folder screen with toFolderName and
     * toFolderPath. The null checks throw before any Intent is built.
     */
    public final void startPrivateDataActivity(BaseActivity activity, MediaType startType, String folderName, String folderPath, int requestCode) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(startType, "startType");
                Intrinsics.checkNotNullParameter(folderName, "folderName");
                Intrinsics.checkNotNullParameter(folderPath, "folderPath");
                Intent intent = new Intent(activity, PrivateDataDetailActivity.class);
                intent.putExtra("startType", startType.name());
                intent.putExtra("folderName", folderName);
                intent.putExtra("folderPath", folderPath);
                activity.startActivityForResult(intent, requestCode);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(startType, "startType");
                Intrinsics.checkNotNullParameter(folderName, "toFolderName");
                Intrinsics.checkNotNullParameter(folderPath, "toFolderPath");
                Intent intent2 = new Intent(activity, CaldaBexFoldersActivity.class);
                intent2.putExtra("startType", startType.name());
                intent2.putExtra("toFolderName", folderName);
                intent2.putExtra("toFolderPath", folderPath);
                activity.startActivityForResult(intent2, requestCode);
                return;
        }
    }

    /**
     * Type 0 opens the calculator and 1 opens feedback. Among the remaining values, 8 opens the
     * start icon screen and every other value opens the password hint screen.
     */
    public final void launch(Context context) {
        int type = this.type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, CalculatorActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, FeedbackActivity.class));
                return;
            default:
                switch (type) {
                    case 8:
                        Intrinsics.checkNotNullParameter(context, "context");
                        context.startActivity(new Intent(context, ActivityStartIcon.class));
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(context, "context");
                        context.startActivity(new Intent(context, ActivityStartPwdHint.class));
                        return;
                }
        }
    }

    /**
     * For the VPN permission, VpnService.prepare returns a consent Intent only while consent is
     * still needed. That Intent is used when some activity can handle it; otherwise this package's
     * app details settings page is returned. Any other permission always gets the app details
     * page.
     */
    public Intent getSettingsIntent(Activity activity, String permission) {
        if (TextUtils.equals(permission, "android.permission.BIND_VPN_SERVICE")) {
            Intent intent = VpnService.prepare(activity);
            return intent == null || activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty() ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)) : intent;
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
    }

    /**
     * Only the VPN permission is really checked: it counts as granted when prepare returns null.
     * Every other permission string, including null, reports true.
     */
    public boolean isGranted(Context context, String permission) {
        return !TextUtils.equals(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }

    /**
     * Moves only the horizontal edges between the two tabs' bounds and keeps the drawable's
     * current top and bottom. Going from left 0 to left 100 at fraction 0.5 gives left 50;
     * fraction 0 stays at from, and 1 reaches to.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View from, View to, float fraction, Drawable drawable) {
        RectF fromBounds = tabContentBounds(tabLayout, from);
        RectF toBounds = tabContentBounds(tabLayout, to);
        drawable.setBounds(AnimationUtils.lerp((int) fromBounds.left, (int) toBounds.left, fraction), drawable.getBounds().top, AnimationUtils.lerp((int) fromBounds.right, (int) toBounds.right, fraction), drawable.getBounds().bottom);
    }

    /**
     * Gson calls this whenever it needs a fresh empty container; every call returns a new object,
     * so no instance is shared between results.
     */
    @Override
    public final Object construct() {
        // Types 13 to 20 map to standard collections. Any other type yields a LinkedTreeMap.
        switch (this.type) {
            case 13:
                return new TreeSet();
            case 14:
                return new LinkedHashSet();
            case 15:
                return new ArrayDeque();
            case 16:
                return new ArrayList();
            case 17:
                return new ConcurrentSkipListMap();
            case 18:
                return new ConcurrentHashMap();
            case 19:
                return new TreeMap();
            case 20:
                return new LinkedHashMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    /**
     * Only items whose type is not 0 reach the preview; types 1 and -1 become images and all other
     * types become videos. Each entry is marked selected when selected.contains finds it, so the
     * result depends on how PrivateDataItem defines equality.
     */
    public static void startMediaPreview(BaseActivity context, List items, ArrayList selected, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList mediaItems = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PrivateDataItem) next).type != 0) {
                mediaItems.add(next);
            }
        }
        // Presizes the list to the number of items that passed the filter, falling back to 10 when
        // no size is known.
        ArrayList previewList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        Iterator it2 = mediaItems.iterator();
        while (it2.hasNext()) {
            PrivateDataItem item = (PrivateDataItem) it2.next();
            String path = item.path;
            int itemType = item.type;
            previewList.add(new MediaInfo(path, (itemType == 1 || itemType == -1) ? FileType.IMAGE : FileType.VIDEO, selected.contains(item)));
        }
        ArrayList selectedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator it3 = selected.iterator();
        while (it3.hasNext()) {
            PrivateDataItem selectedItem = (PrivateDataItem) it3.next();
            String selectedPath = selectedItem.path;
            int selectedType = selectedItem.type;
            selectedList.add(new MediaInfo(selectedPath, (selectedType == 1 || selectedType == -1) ? FileType.IMAGE : FileType.VIDEO, true));
        }
        // The list and position go into static fields on the preview activity and must be set
        // before startActivity. Position is stored unchanged, with no adjustment for the type-0
        // items dropped above.
        MediaPreviewActivity.mediaList = previewList;
        MediaPreviewActivity.currentPosition = position;
        context.startActivity(new Intent(context, MediaPreviewActivity.class));
    }

    // Types outside 1..11 and 24..29 fall back to 0
    public ActivityLauncher(int type, int ignored) {
        this((type >= 1 && type <= 11) || (type >= 24 && type <= 29) ? type : 0);
    }
}
