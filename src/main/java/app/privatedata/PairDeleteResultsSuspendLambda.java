/*
 * The delete results arrive as triples of path, deleted flag and a third value. Each triple
 * becomes an (item, deleted) pair by finding the item with that path, and
 * SubmitSelectedSuspendLambda is then launched on the main dispatcher with those pairs and action.
 * invoke goes through invokeWith, which builds a fresh instance holding the triples and runs its
 * body straight away. The two variants differ only in which view-model type they cast to.
 */
package app.privatedata;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.sync.LoadingViewModel;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * Variant 0 expects a PrivateDataViewModel and submits through SubmitSelectedSuspendLambda. Any
 * other variant expects the detail screen's app.media.task.PrivateDataDetailViewModel and submits the same way.
 */
public final class PairDeleteResultsSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * invokeWith sets this on a fresh instance before calling invokeSuspend, which throws NullPointerException if
     * it is still null.
     */
    public List pairs;
    /**
     * 0 means the folder list and any other value the detail screen. invokeWith turns every
     * non-zero value into 1.
     */
    public final int variant;
    public final LoadingViewModel viewModel;
    /**
     * These are the items the delete was started with. Each must be a PrivateDataItem whose path
     * can match a triple's first value.
     */
    public final List items;
    /**
     * Handed unchanged, with the pair list, to SubmitSelectedSuspendLambda.
     */
    public final Function1 action;

    public PairDeleteResultsSuspendLambda(LoadingViewModel viewModel, List items, Function1 action, Continuation continuation, int variant) {
        // Arity 3 matches invoke's done, results and completion arguments.
        super(3, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object invoke(Object done, Object results, Object completion) {
        switch (variant) {
            case 0:
                // done must be a non-null Boolean because it is unboxed, but invokeWith never
                // reads it.
                return invokeWith((Boolean) done, (List) results, (Continuation) completion);
            default:
                // This is the same call as variant 0, because the branching on variant happens
                // inside invokeWith.
                return invokeWith((Boolean) done, (List) results, (Continuation) completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function1 action = this.action;
        LoadingViewModel viewModel = this.viewModel;
        Iterable items = this.items;
        switch (variant) {
            case 0:
                {
                    Iterable pairs = this.pairs;
                    // For items with paths a and b and the triples (b, true, x) then (a, false,
                    // y), list ends as [(item b, true), (item a, false)]. It follows the triple
                    // order and ignores the third values.
                    ArrayList list = new ArrayList<>();
                    // match every (path, value) pair to the item with that path
                    nextPair: for (Triple pair : (Iterable<Triple>) pairs) {
                        for (PrivateDataItem item : (Iterable<PrivateDataItem>) items) {
                            // The first item with a matching path wins. Later items with the same
                            // path are never paired.
                            if (Intrinsics.areEqual(item.path, pair.getFirst())) {
                                list.add(new Pair(item, pair.getSecond()));
                                continue nextPair;
                            }
                        }
                        // One unmatched pair aborts the whole batch, and nothing is submitted.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Variant 0 must have been built with a PrivateDataViewModel, or this cast
                    // throws.
                    LoadingViewModel model = (PrivateDataViewModel) viewModel;
                    // The submission is launched and not awaited, and this body returns Unit right
                    // away.
                    model.launch(Dispatchers.getMain(), new SubmitSelectedSuspendLambda(action, list, null));
                    return unit;
                }
            default:
                {
                    Iterable pairs = this.pairs;
                    // An empty results list skips the loop and submits an empty pair list. A
                    // non-empty one with no items always throws.
                    ArrayList list = new ArrayList<>();
                    nextPair: for (Triple pair : (Iterable<Triple>) pairs) {
                        for (PrivateDataItem item : (Iterable<PrivateDataItem>) items) {
                            if (Intrinsics.areEqual(item.path, pair.getFirst())) {
                                list.add(new Pair(item, pair.getSecond()));
                                continue nextPair;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // A non-zero variant must hold the detail screen's view model, or this cast
                    // throws ClassCastException.
                    LoadingViewModel model = (app.media.task.PrivateDataDetailViewModel) viewModel;
                    model.launch(Dispatchers.getMain(), new SubmitSelectedSuspendLambda(action, list, null));
                    return unit;
                }
        }
    }

    /**
     * done is accepted but never read. pairs must be non-null and hold Triple elements.
     */
    public final Object invokeWith(boolean done, List pairs, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        LoadingViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    // A new instance is built per call, so pairs is never shared between calls.
                    PairDeleteResultsSuspendLambda lambda = new PairDeleteResultsSuspendLambda((PrivateDataViewModel) viewModel, items, action, continuation, 0);
                    // pairs is set before invokeSuspend runs, and invokeSuspend is the only place
                    // that reads it.
                    lambda.pairs = pairs;
                    // The body is called directly with Unit. It never suspends, so it always
                    // completes within this call.
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // Variant is fixed to 1 here, so the copy always takes the default branch of
                    // invokeSuspend.
                    PairDeleteResultsSuspendLambda lambda = new PairDeleteResultsSuspendLambda((app.media.task.PrivateDataDetailViewModel) viewModel, items, action, continuation, 1);
                    lambda.pairs = pairs;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
