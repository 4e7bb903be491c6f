package app.calculator;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.view.View;

import androidx.fragment.app.E_2;

import animation.Interpolation;

import app.sync.BaseActivity;

import collections.CollectionUtils;

import com.valtedex.hidden.ui.activity.calculator.CalculatorActivity;
import com.valtedex.hidden.ui.activity.feedback.FeedbackActivity;
import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity;
import com.valtedex.hidden.ui.activity.private_data_detail.PrivateDataDetailActivity;
import com.valtedex.hidden.ui.activity.private_data_import_folders.CaldaBexFoldersActivity;
import com.valtedex.hidden.ui.activity.start_icon.ActivityStartIcon;
import com.valtedex.hidden.ui.activity.start_pwd_hint.ActivityStartPwdHint;
import com.valtedex.hidden.ui.activity.start_pwd_input.ActivityStartPwdInput;
import com.google.android.material.tabs.TabLayout;

import factory.InstanceFactory;
import factory.OrderedMap;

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
import mediapreview.PreviewType;

import password.InputType;

import permission.PermissionChecks;
import permission.PermissionHandler;
import permission.PermissionIntents;

import app.privatedata.MediaType;
import app.privatedata.PrivateDataItem;

import tabview.TabItemView;

import util.DensityUtils;

import w1.e_2;

/**
 * The type field picks the behaviour, and launch, startFolderActivity and create each switch on
 * it. The static helpers ignore it.
 */
public class ActivityLauncher implements InstanceFactory, PermissionHandler {
    // Selects which behaviour this instance provides
    public int type;

    public ActivityLauncher(int type) {
        this.type = type;
    }

    /**
     * An element index must be in 0..size-1.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * An insert position may equal size, which appends, so the valid range is 0..size.
     */
    public static void checkInsertIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The range is half-open, and fromIndex == toIndex is an empty range that is allowed. Bounds
     * are checked before order, so (5, 3, 2) throws IndexOutOfBoundsException.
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
        // The capacity grows by half, so 10 becomes 15. Near the int limit the sum can wrap
        // negative.
        int capacity = oldCapacity + (oldCapacity >> 1);
        // The comparisons are written as differences so a wrapped value still counts as too large.
        // For example, 2,000,000,000 grows to 3,000,000,000, which wraps negative, yet still ends
        // at 2147483639.
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - 2147483639 > 0) {
            // Integer.MAX_VALUE is used only when the requested minimum itself exceeds the soft
            // limit.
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
        // A null view gives an empty rectangle at the origin.
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.E && (view instanceof TabItemView)) {
            TabItemView tab = (TabItemView) view;
            int contentWidth = tab.getContentWidth();
            int contentHeight = tab.getContentHeight();
            int minWidth = (int) DensityUtils.dpToPx(tab.getContext(), 24);
            // Content narrower than 24dp is widened to 24dp and stays centred on the tab.
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int centerX = (tab.getLeft() + tab.getRight()) / 2;
            int centerY = (tab.getBottom() + tab.getTop()) / 2;
            int halfWidth = contentWidth / 2;
            int top = centerY - (contentHeight / 2);
            int bottom = (centerX / 2) + centerY;
            return new RectF(centerX - halfWidth, top, halfWidth + centerX, bottom);
        }
        // In every other case the view's full bounds in its parent are used.
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static void startPasswordInput(BaseActivity activity, InputType inputType, Integer requestCode) {
        Intent intent = new Intent(activity, (Class<?>) ActivityStartPwdInput.class);
        intent.putExtra("inputType", inputType.name());
        // Only a positive request code asks for a result. A null code, zero or a negative code
        // starts the screen without one.
        if (requestCode != null && requestCode.intValue() > 0) {
            if ((Object) activity instanceof E_2) {
                ((E_2) (Object) activity).startActivityForResult(intent, requestCode.intValue());
            } else if ((Object) activity instanceof Fragment) {
                ((Fragment) (Object) activity).startActivityForResult(intent, requestCode.intValue());
            } else {
                // This is reached when the caller is neither an E_2 nor a Fragment.
                activity.startActivityForResult(intent, requestCode.intValue());
            }
        } else {
            activity.startActivity(intent);
        }
    }

    public final void startFolderActivity(BaseActivity activity, MediaType startType, String folderName, String folderPath, int requestCode) {
        int type = this.type;
        // Type 5 opens folder details. Every other type opens the import-folders screen and passes
        // the same values under "to" keys.
        switch (type) {
            case 5:
                e_2.o(activity, "activity");
                e_2.o(startType, "startType");
                e_2.o(folderName, "folderName");
                e_2.o(folderPath, "folderPath");
                Intent intent = new Intent(activity, (Class<?>) PrivateDataDetailActivity.class);
                intent.putExtra("startType", startType.name());
                intent.putExtra("folderName", folderName);
                intent.putExtra("folderPath", folderPath);
                activity.startActivityForResult(intent, requestCode);
                return;
            default:
                e_2.o(activity, "activity");
                e_2.o(startType, "startType");
                e_2.o(folderName, "toFolderName");
                e_2.o(folderPath, "toFolderPath");
                Intent intent2 = new Intent(activity, (Class<?>) CaldaBexFoldersActivity.class);
                intent2.putExtra("startType", startType.name());
                intent2.putExtra("toFolderName", folderName);
                intent2.putExtra("toFolderPath", folderPath);
                activity.startActivityForResult(intent2, requestCode);
                return;
        }
    }

    public final void launch(Context context) {
        int type = this.type;
        switch (type) {
            case 0:
                e_2.o(context, "context");
                context.startActivity(new Intent(context, (Class<?>) CalculatorActivity.class));
                return;
            case 1:
                e_2.o(context, "context");
                context.startActivity(new Intent(context, (Class<?>) FeedbackActivity.class));
                return;
            default:
                // Type 0 opens the calculator, 1 feedback and 8 the icon screen. Every other type
                // opens the password hint.
                switch (type) {
                    case 8:
                        e_2.o(context, "context");
                        context.startActivity(new Intent(context, (Class<?>) ActivityStartIcon.class));
                        return;
                    default:
                        e_2.o(context, "context");
                        context.startActivity(new Intent(context, (Class<?>) ActivityStartPwdHint.class));
                        return;
                }
        }
    }

    public Intent getSettingsIntent(Activity activity, String permission) {
        if (PermissionChecks.samePermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            Intent intent = VpnService.prepare(activity);
            // If nothing can handle the VPN consent intent, the app details screen is returned
            // instead.
            return !PermissionChecks.canStart(activity, intent) ? PermissionIntents.appDetails(activity) : intent;
        }
        return PermissionIntents.appDetails(activity);
    }

    public boolean isGranted(Context context, String permission) {
        // Any permission other than the VPN one always counts as granted here. VPN counts as
        // granted once VpnService.prepare returns null, meaning consent was already given.
        return !PermissionChecks.samePermission(permission, "android.permission.BIND_VPN_SERVICE") || VpnService.prepare(context) == null;
    }

    public void updateIndicatorBounds(TabLayout tabLayout, View from, View to, float fraction, Drawable drawable) {
        RectF fromBounds = tabContentBounds(tabLayout, from);
        RectF toBounds = tabContentBounds(tabLayout, to);
        // Only left and right are interpolated. Top and bottom keep the drawable's current values.
        drawable.setBounds(Interpolation.lerp((int) fromBounds.left, fraction, (int) toBounds.left), drawable.getBounds().top, Interpolation.lerp((int) fromBounds.right, fraction, (int) toBounds.right), drawable.getBounds().bottom);
    }

    @Override
    public final Object create() {
        // Types 13 to 20 map to standard collections. Any other type yields an OrderedMap.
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
                return new OrderedMap(true);
        }
    }

    public static void startMediaPreview(BaseActivity context, List items, ArrayList selected, int position) {
        e_2.o(context, "context");
        ArrayList mediaItems = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Items of type 0 are left out of the preview.
            if (((PrivateDataItem) next).type != 0) {
                mediaItems.add(next);
            }
        }
        ArrayList previewList = new ArrayList(CollectionUtils.sizeOrDefault(mediaItems));
        Iterator it2 = mediaItems.iterator();
        while (it2.hasNext()) {
            PrivateDataItem item = (PrivateDataItem) it2.next();
            String path = item.path;
            int itemType = item.type;
            // Types 1 and -1 are shown as images and every other kept type as video. Selection
            // depends on contains, and so on PrivateDataItem equality.
            previewList.add(new MediaInfo(path, (itemType == 1 || itemType == -1) ? PreviewType.IMAGE : PreviewType.VIDEO, selected.contains(item)));
        }
        ArrayList selectedList = new ArrayList(CollectionUtils.sizeOrDefault(selected));
        Iterator it3 = selected.iterator();
        while (it3.hasNext()) {
            PrivateDataItem selectedItem = (PrivateDataItem) it3.next();
            String selectedPath = selectedItem.path;
            int selectedType = selectedItem.type;
            selectedList.add(new MediaInfo(selectedPath, (selectedType == 1 || selectedType == -1) ? PreviewType.IMAGE : PreviewType.VIDEO, true));
        }
        // The list and position reach the preview through static fields, not intent extras.
        // Position is stored unchanged, so it is read against the filtered list, which lacks the
        // type-0 items.
        MediaPreviewActivity.mediaList = previewList;
        MediaPreviewActivity.currentPosition = position;
        context.startActivity(new Intent(context, (Class<?>) MediaPreviewActivity.class));
    }

    // Types outside 1..11 and 24..29 fall back to 0
    public ActivityLauncher(int type, int ignored) {
        // Out-of-range types such as 12 or 30 become 0, which launches the calculator.
        this((type >= 1 && type <= 11) || (type >= 24 && type <= 29) ? type : 0);
    }
}
