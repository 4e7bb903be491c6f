package app.privatedata;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.folders.FoldersViewModel;
import app.folders.SubmitFoldersSuspendLambda;
import app.sync.LoadingViewModel;

/**
 * Variant 0 expects a PrivateDataViewModel and submits through SubmitSelectedSuspendLambda. Any
 * other variant expects a FoldersViewModel and submits through SubmitFoldersSuspendLambda.
 */
public final class SelectFoldersSuspendLambda extends S3.h_2 implements Y3.q_2 {
    /**
     * invokeWith sets this on a fresh instance before calling k. k throws NullPointerException if
     * it is still null.
     */
    public List pairs;
    public final int variant;
    public final LoadingViewModel viewModel;
    public final List items;
    public final Y3.l_2 action;

    public SelectFoldersSuspendLambda(LoadingViewModel viewModel, List items, Y3.l_2 action, Q3.e_2 continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        switch (variant) {
            case 0:
                // first must be a non-null Boolean because it is unboxed, but invokeWith never
                // reads it.
                return invokeWith((Boolean) first, (List) second, (Q3.e_2) third);
            default:
                return invokeWith((Boolean) first, (List) second, (Q3.e_2) third);
        }
    }

    @Override
    public final Object k(Object result) {
        M3.i_2 unit = M3.i_2.a;
        int variant = this.variant;
        Y3.l_2 action = this.action;
        LoadingViewModel viewModel = this.viewModel;
        Iterable items = this.items;
        switch (variant) {
            case 0:
                {
                    Iterable pairs = this.pairs;
                    ArrayList list = new ArrayList<>();
                    // match every (path, value) pair to the item with that path
                    nextPair: for (M3.g_2 pair : (Iterable<M3.g_2>) pairs) {
                        for (PrivateDataItem item : (Iterable<PrivateDataItem>) items) {
                            // The first item with a matching path wins. Later items with the same
                            // path are never paired.
                            if (w1.e_2.d(item.path, pair.a)) {
                                list.add(new M3.c_2(item, pair.b));
                                continue nextPair;
                            }
                        }
                        // One unmatched pair aborts the whole batch, and nothing is submitted.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Variant 0 must have been built with a PrivateDataViewModel, or this cast
                    // throws.
                    LoadingViewModel model = (PrivateDataViewModel) viewModel;
                    model.launchInScope(n4.p_2.a, new SubmitSelectedSuspendLambda(action, list, null));
                    return unit;
                }
            default:
                {
                    Iterable pairs = this.pairs;
                    ArrayList list = new ArrayList<>();
                    nextPair: for (M3.g_2 pair : (Iterable<M3.g_2>) pairs) {
                        for (PrivateDataItem item : (Iterable<PrivateDataItem>) items) {
                            if (w1.e_2.d(item.path, pair.a)) {
                                list.add(new M3.c_2(item, pair.b));
                                continue nextPair;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    LoadingViewModel model = (FoldersViewModel) viewModel;
                    model.launchInScope(n4.p_2.a, new SubmitFoldersSuspendLambda(action, list, null));
                    return unit;
                }
        }
    }

    public final Object invokeWith(boolean value, List pairs, Q3.e_2 continuation) {
        M3.i_2 unit = M3.i_2.a;
        int variant = this.variant;
        LoadingViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    // A new instance is built per call, so pairs is never shared between calls.
                    SelectFoldersSuspendLambda lambda = new SelectFoldersSuspendLambda((PrivateDataViewModel) viewModel, items, action, continuation, 0);
                    lambda.pairs = pairs;
                    lambda.k(unit);
                    return unit;
                }
            default:
                {
                    SelectFoldersSuspendLambda lambda = new SelectFoldersSuspendLambda((FoldersViewModel) viewModel, items, action, continuation, 1);
                    lambda.pairs = pairs;
                    lambda.k(unit);
                    return unit;
                }
        }
    }
}
