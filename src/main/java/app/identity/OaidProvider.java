/*
 * Combines an advertising-identifier lookup with unrelated app helpers, and the int kind chooses
 * the behaviour of the instance methods. getOaid reads the identifier from one source per kind: a
 * provider found by reflection, a bound service reached through a binder, or a content provider.
 * register and unregister maintain the static listener lists of LoginManager and
 * MyNetworkChangeReceiver, and getManagerInstance lazily creates the shared LoginManager. The
 * remaining methods are standalone helpers for SQLite argument binding, Room trigger names, paths,
 * reflective View flags and starting the login, web view and password activities.
 */
package app.identity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import connection.BinderConnection;
import contract.Component;
import app.core.AppBase;
import app.data.LoginStateListener;
import app.data.LoginManager;
import app.data.ServiceProxyFactory;
import identifier.IdentifierReflection;
import meizu.MeizuIdHelper;
import meizu.OaidCache;
import meizu.OaidResult;
import updatepassword.PasswordMode;
import network.NetworkListener;
import oaid.OaidSource;
import reflection.ActivityThreadCache;
import samsung.DeviceIdService;
import samsung.DeviceIdServiceStub;
import app.sync.BaseActivity;
import app.sync.BaseFragment;
import vivo.IdObserver;
import vivo.VivoIdManager;
import cn.torvorio.library_framework.receiver.MyNetworkChangeReceiver;
import cn.torvorio.library_framework_xg.ui.activity.login.LoginActivity;
import cn.torvorio.library_framework_xg.ui.activity.update_password.UpdatePasswordActivity;
import cn.torvorio.library_framework_xg.ui.activity.web_view.WebViewActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Several methods branch on kind. getOaid picks its identifier source from it, and register,
 * isValid, getLoginManager and migrateWorkSpec pick their behaviour from it.
 */
public class OaidProvider implements Component, OaidSource {
    /**
     * Only the constructors assign this. The no-argument constructor sets 19, which sends getOaid
     * to its VivoIdManager branch.
     */
    public int kind;

    public OaidProvider() {
        this.kind = 19;
    }

    // True when value equals wrapper, or value is wrapper enclosed in one outer pair of parentheses.
    public static boolean matchesWrapped(String value, String wrapper) {
        boolean valid;
        Intrinsics.checkNotNullParameter(value, "current");
        if (Intrinsics.areEqual(value, wrapper)) {
            return true;
        }
        if (value.length() == 0) {
            return false;
        }
        // Tracks parenthesis depth across the string. The first character must open a pair. If the
        // depth drops back to zero before the last character, the outer pair does not span the
        // whole string, so "(a)(b)" fails at index 2.
        int openBracketCount = 0;
        int index = 0;
        while (index < value.length()) {
            char ch = value.charAt(index);
            if (index == 0 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                openBracketCount++;
            } else if (ch == ')') {
                openBracketCount--;
                if (openBracketCount == 0 && index != value.length() - 1) {
                    return false;
                }
            }
            index++;
        }
        // An unclosed string such as "((a)" ends at depth 1 and is rejected here.
        if (openBracketCount == 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (!valid) {
            return false;
        }
        // Only one outer layer is removed, and the inside is trimmed before comparing. So "( x )"
        // matches "x", but "((x))" compares "(x)" with the wrapper.
        String substring = value.substring(1, value.length() - 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return Intrinsics.areEqual(StringsKt.trim((CharSequence) substring).toString(), wrapper);
    }

    // Binds each argument at its 1-based position according to its runtime type.
    public static void bindArgs(SupportSQLiteProgram statement, Object[] args) {
        // A null args array binds nothing, while a null element binds SQL NULL.
        if (args == null) {
            return;
        }
        // The index is incremented before each bind, so the first argument lands at position 1,
        // matching SQLite's 1-based parameter positions.
        int index = 0;
        for (Object arg : args) {
            index++;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                // Floats are widened to double because the program offers no float bind.
                statement.bindDouble(index, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                statement.bindLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as 1 or 0. Any other type, such as a Character, throws
                // IllegalArgumentException after the earlier arguments have already been bound.
                statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    public static SavedStateRegistryController createSavedStateRegistryController(SavedStateRegistryOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return SavedStateRegistryController.create(owner);
    }

    public static Path makeLinePath(float x1, float y1, float x2, float y2) {
        // Returns an open path holding one straight segment from (x1, y1) to (x2, y2).
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    public static String triggerTableName(String tableName, String triggerType) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        // The name is backquoted so it can be used as a SQL identifier: tableName WorkSpec and
        // triggerType INSERT give `room_table_modification_trigger_WorkSpec_INSERT`.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    /**
     * Null is accepted by every kind. Only kind 24 expects a NetworkInfo, and all others
     * expect a String.
     */
    public Boolean isValid(Object value) {
        switch (this.kind) {
            case 23:
                return Boolean.valueOf(value instanceof String || value == null);
            case 24:
                return Boolean.valueOf(value instanceof NetworkInfo || value == null);
            case 25:
                return Boolean.valueOf(value instanceof String || value == null);
            default:
                return Boolean.valueOf(value instanceof String || value == null);
        }
    }

    public void register(Object listener) {
        // Kind 5 accepts only a LoginStateListener, and every other kind accepts only a
        // NetworkListener. A listener of the other type is ignored without error.
        switch (this.kind) {
            case 5:
                try {
                    // The listener is added once, then told the current login state straight away
                    // and given onChanged, so it need not wait for the next change.
                    if (listener instanceof LoginStateListener) {
                        // The check and the add run under this instance's monitor, matching the
                        // locked removal in unregister, so registering repeatedly through one
                        // provider keeps a single entry.
                        synchronized (this) {
                            if (!LoginManager.listeners.contains(listener)) {
                                LoginManager.listeners.add((LoginStateListener) listener);
                            }
                        }
                        ((LoginStateListener) listener).onLoginStateChanged(getManagerInstance().isLoggedIn());
                        getManagerInstance();
                        ((LoginStateListener) listener).onChanged();
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown from the listener's callbacks, is
                    // printed and swallowed, so register does not throw.
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // This list is updated without a lock; unregister removes from it.
                    if (listener instanceof NetworkListener) {
                        if (!MyNetworkChangeReceiver.listeners.contains(listener)) {
                            MyNetworkChangeReceiver.listeners.add((NetworkListener) listener);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public LoginManager getManagerInstance() {
        // Double-checked lazy creation. The unlocked read serves the common case, and the second
        // read under the lock stops two threads that both saw null on this provider from each
        // creating a LoginManager.
        LoginManager manager = LoginManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = LoginManager.instance;
                if (manager == null) {
                    manager = new LoginManager();
                    LoginManager.instance = manager;
                }
            }
        }
        return manager;
    }

    public LoginManager getLoginManager() {
        // This never returns null. A missing field throws UninitializedPropertyAccessException.
        switch (this.kind) {
            // Both branches read the same AppBase.userManager, so the result does not depend on
            // kind.
            case 1:
                LoginManager loginManager = AppBase.userManager;
                if (loginManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginManager");
                    throw null;
                }
                return loginManager;
            default:
                LoginManager loginManager2 = AppBase.userManager;
                if (loginManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginManager");
                    throw null;
                }
                return loginManager2;
        }
    }

    public void migrateWorkSpec(SupportSQLiteDatabase database) {
        switch (this.kind) {
            case 25:
                // This runs before the stamp below. Rows already enqueued get period_count 1
                // first, because once the zero rows are stamped with the current time they would
                // also match this condition.
                database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                // Periodic rows that were never enqueued get the current time: a row with
                // interval_duration 900000 and last_enqueue_time 0 is stamped with now.
                // CONFLICT_FAIL makes a constraint clash abort this update.
                database.update("WorkSpec", SQLiteDatabase.CONFLICT_FAIL, contentValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
                break;
            default:
                // Every other kind replaces a zero last_enqueue_time with -1 across all WorkSpec
                // rows and changes nothing else.
                database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                break;
        }

    }

    /**
     * Behaves the same for every kind. An object implementing both listener types leaves both
     * lists, and a listener that was never registered changes nothing.
     */
    public void unregister(Object listener) {
        try {
            // LoginStateListener and NetworkListener listeners are removed here.
            if (listener instanceof LoginStateListener) {
                synchronized (this) {
                    if (LoginManager.listeners.contains(listener)) {
                        LoginManager.listeners.remove((LoginStateListener) listener);
                    }
                }
            }
            if (listener instanceof NetworkListener) {
                MyNetworkChangeReceiver.listeners.remove(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AppBase getInstance() {
        // Throws UninitializedPropertyAccessException naming instance until AppBase.instance2 has
        // been set, so callers must not use this before then.
        AppBase appBase = AppBase.instance2;
        if (appBase != null) {
            return appBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static ServiceProxyFactory getApiManager() {
        // Follows the same contract as getInstance, but reads AppBase.apiServices.
        ServiceProxyFactory serviceProxyFactory = AppBase.apiServices;
        if (serviceProxyFactory != null) {
            return serviceProxyFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiManager");
        throw null;
    }

    public static void openWebView(Context context, String url, boolean showTitleBar, String title, Map headers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Targets WebViewActivity explicitly. The url, title and isShowTitleBar extras are always
        // put, and title may be null.
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Headers are copied into a Bundle of string extras only when a map is given. Each value
        // is cast to String, so a non-String value throws ClassCastException.
        if (headers != null) {
            Bundle bundle = new Bundle();
            for (String key : (Set<String>) headers.keySet()) {
                bundle.putString(key, (String) headers.get(key));
            }
            intent.putExtra("headers", bundle);
        }
        intent.putExtra("title", title);
        intent.putExtra("isShowTitleBar", showTitleBar);
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Caches the reflective lookup of View's mViewFlags. The fetched flag is set even when the
     * lookup fails, so the lookup is tried only once and a missing field leaves viewFlagsField
     * null from then on.
     */
    public static boolean viewFlagsFieldFetched = false;
    public static Field viewFlagsField = null;

    public void setViewFlags(View view, int viewFlags) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int value = viewFlagsField.getInt(view);
                // Clears the two bits of mask 0xC in the current flags and ORs in viewFlags:
                // current 0x0D with viewFlags 0x04 gives 0x01 | 0x04 = 0x05. An access failure
                // leaves the view unchanged.
                viewFlagsField.setInt(view, viewFlags | value & ~0xC);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public static void startLoginForResult(BaseFragment baseFragment, Integer requestCode, int flags) {
        // Bit 2 of flags replaces the given requestCode with -1, and so does a null requestCode.
        // For example, flags 2 with requestCode 7 starts with -1, while flags 0 keeps 7.
        if ((flags & 2) != 0) {
            requestCode = -1;
        }
        Intent intent;
        intent = new Intent(baseFragment.requireContext(), LoginActivity.class);
        // canBack true is always sent to the login screen.
        intent.putExtra("canBack", true);
        baseFragment.startActivityForResult(intent, requestCode == null ? -1 : requestCode.intValue());
    }

    public static void openWebViewWithTitle(BaseActivity baseActivity, String url, String title) {
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        // Always shows the title bar and sends no headers.
        openWebView(baseActivity, url, true, title, null);
    }

    public static void startUpdatePassword(Context context, PasswordMode type) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        // The extra carries the enum constant's name as a String, so the receiving activity reads
        // a name rather than the enum itself.
        String name = type.name();
        if (name == null) {
            name = "FORGET";
        }
        intent.putExtra("type", name);
        context.startActivity(intent);
    }

    public OaidProvider(int kind)
    {
        // Stores kind exactly as given, so any value is kept, including the getOaid kinds 15 to
        // 19.
        this.kind = kind;

    }

    public OaidProvider(int kind, int unused)
    {
        this.kind = kind;
        // Only kinds 1 to 13 are kept. Every other value, including 15 to 19, becomes 0, which
        // sends getOaid to its reflection branch.
        switch (kind)
        {
            case 1:
                this.kind = 1;
                break;
            case 2:
                this.kind = 2;
                break;
            case 3:
                this.kind = 3;
                break;
            case 4:
                this.kind = 4;
                break;
            case 5:
                this.kind = 5;
                break;
            case 6:
                this.kind = 6;
                break;
            case 7:
                this.kind = 7;
                break;
            case 8:
                this.kind = 8;
                break;
            case 9:
                this.kind = 9;
                break;
            case 10:
                this.kind = 10;
                break;
            case 11:
                this.kind = 11;
                break;
            case 12:
                this.kind = 12;
                break;
            case 13:
                this.kind = 13;
                break;
            default:
                this.kind = 0;
                break;
        }
    }
    @Override
    public String getOaid(Context context) {
        // Stays null unless the chosen source yields an identifier, so each branch returns null
        // when its source is absent or fails.
        String oaid = null;
        switch (this.kind)
        {
            //region Reflect API
            default:
            {
                // Every kind other than 15 to 19 lands here. It uses the class, provider and
                // method already held by IdentifierReflection, and if any of them is null the
                // lookup is skipped.
                if (IdentifierReflection.providerClass != null) {
                    Object provider = IdentifierReflection.provider;
                    if (provider != null) {
                        Method getOaidMethod = IdentifierReflection.getOaidMethod;
                        if (getOaidMethod != null) {
                            try {
                                Object object = getOaidMethod.invoke(provider, context);
                                if (object != null) {
                                    // A non-String result fails this cast inside the try and is
                                    // logged like an invocation error.
                                    oaid = (String) object;
                                }
                            } catch (Exception e) {
                                Log.e("IdentifierManager", "invoke exception!", e);
                            }
                        }
                    }
                }
                return oaid;
            }
            //endregion

            case 15: {                //region HMS oaid
                // Binds by action, limited to one package. If bindService returns false, nothing
                // is transacted and null is returned.
                BinderConnection connection = new BinderConnection();
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
                {
                    try {
                        IBinder iBinder = connection.getBinder();
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The interface token is written before the call. readException
                            // rethrows a remote failure, which the outer catch then swallows.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            iBinder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                            reply.readException();

                            oaid = reply.readString();
                        } finally {
                            // The parcels are recycled in the inner finally and the service is
                            // unbound in the outer one, so both happen even when transact throws.
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        context.unbindService(connection);
                    }
                }
                return oaid;
            }
            //endregion
            case 16: {                //region Meizu oaid
                Context application;

                // for ActivityThread
                try {
                    // The reflected currentApplication method is cached in ActivityThreadCache, so
                    // reflection runs only until the first success. Any failure is logged and
                    // leaves application null, and the branch then returns null.
                    if (ActivityThreadCache.currentApplicationMethod == null) {
                        Class<?> acThreadClass = Class.forName("android.app.ActivityThread");
                        ActivityThreadCache.currentApplicationMethod = acThreadClass.getMethod("currentApplication");
                        ActivityThreadCache.currentApplicationMethod.setAccessible(true);
                    }
                    application = (Context) ActivityThreadCache.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    application = null;
                }

                if (application != null && MeizuIdHelper.getInstance().isSupported(application, false))
                {
                    MeizuIdHelper meizuHelper = MeizuIdHelper.getInstance();
                    Context appContext = context.getApplicationContext();
                    // With no cache object the branch returns null. An unexpired cache is returned
                    // without querying the provider.
                    OaidCache oaidCache = meizuHelper.cache;
                    if (oaidCache != null) {
                        if (oaidCache.expiresAt > System.currentTimeMillis()) {
                            // use non-expired cache
                            oaid = oaidCache.oaid;
                        } else if (meizuHelper.isSupported(appContext, true)) {
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            try {
                                // The query passes the cache's queryArg as its only selection
                                // argument. The parsed value and its expiry overwrite the cache,
                                // so a later call before that expiry skips the query.
                                cursor = appContext.getContentResolver().query(uri, null, null, new String[]{oaidCache.queryArg}, null);
                                if (cursor != null) {
                                    OaidResult result = MeizuIdHelper.parse(cursor);
                                    oaid = result.value;
                                    oaidCache.oaid = oaid;
                                    oaidCache.expiresAt = result.expiresAt;
                                    // Any result code other than 1000 resets the helper and
                                    // rechecks support, but the value just read is still returned.
                                    if (result.code != 1000) {
                                        // reset
                                        meizuHelper.reset(appContext);
                                        if (!meizuHelper.isSupported(appContext, false)) {
                                            boolean supported = meizuHelper.isSupported(appContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(supported));
                                        }
                                    }
                                } else if (meizuHelper.isSupported(appContext, false)) {
                                    boolean supported = meizuHelper.isSupported(appContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(supported));
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            } finally {
                                // The cursor is closed in finally even when parsing throws. The
                                // exception is swallowed, and oaid keeps whatever was assigned
                                // before the failure.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return oaid;
            }
            //endregion

            case 17: {                //region Nubia oaid

                String uri = "content://cn.nubia.provider.deviceid.dataid/oaid";
                // Reads only the first row's device_ids_grndid column. A null cursor or an empty
                // result returns null.
                Cursor cursor = context.getContentResolver().query(Uri.parse(uri), null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
                    }
                    cursor.close();
                }

                return oaid;
            }
            //endregion
            case 18: {                //region Samsung oaid
                // Binds an explicit component, wraps the binder through
                // DeviceIdServiceStub.asInterface and calls getOaid on it. Any failure is
                // swallowed, and the service is unbound in finally.
                BinderConnection connection = new BinderConnection(null);
                Intent intent = new Intent();
                String className = "com.samsung.android.deviceidservice.DeviceIdService";
                intent.setClassName("com.samsung.android.deviceidservice", className);
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        IBinder iBinder = connection.getBinder();
                        DeviceIdService deviceIdService = (DeviceIdService) DeviceIdServiceStub.asInterface(iBinder);
                        oaid = deviceIdService.getOaid();
                    } catch (Exception ignored) {
                    } finally {
                        context.unbindService(connection);
                    }
                }

                return oaid;
            }
            //endregion
            case 19: {                //region Vivo oaid
                // Only the static fields of VivoIdManager are read here. getInstance is called
                // before each check of supported, and its return value is discarded.
                VivoIdManager.getInstance(context);
                if (VivoIdManager.supported) {
                    VivoIdManager.getInstance(context);
                    if (VivoIdManager.supported) {
                        // A stored id is returned at once. Otherwise query(0, null) runs and
                        // VivoIdManager.oaid is read again afterwards.
                        String cached = VivoIdManager.oaid;
                        if (cached != null) {
                            oaid = cached;
                        } else {
                            VivoIdManager.query(0, null);
                            // watch the provider so later changes refresh the stored id
                            if (VivoIdManager.observer == null) {
                                Context appContext = VivoIdManager.context;
                                VivoIdManager.observer = new IdObserver(VivoIdManager.instance, 0);
                                appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, VivoIdManager.observer);
                            }
                            oaid = VivoIdManager.oaid;
                        }
                    }
                }
                return oaid;
            }
            //endregion
        }
    }
}
