package bravavex;

import core.UnitValue;

import coroutines.SuspendBlock;

import dispatch.TaskScope;

import functions.BiCallback;
import functions.Callback;

import java.util.List;

import results.ResultChecks;

import suspension.SuspendMarker;

/**
 * Delivers the finished folder list to the callback. The scanner launches it on the main
 * dispatcher.
 */
public final class FolderListUpdate extends SuspendBlock implements BiCallback {

    public final Callback onUpdate;
    public final List folders;

    public FolderListUpdate(Callback callback, List list, Q3.e_2 continuation) {
        super(2, continuation);
        this.onUpdate = callback;
        this.folders = list;
    }

    @Override
    public final Q3.e_2 create(Object obj, Q3.e_2 continuation) {
        // The copy keeps the same callback and list; only the continuation changes.
        return new FolderListUpdate(this.onUpdate, this.folders, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FolderListUpdate folderListUpdate = (FolderListUpdate) create((TaskScope) obj, (Q3.e_2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        folderListUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        this.onUpdate.invoke(this.folders);
        return UnitValue.INSTANCE;
    }
}
