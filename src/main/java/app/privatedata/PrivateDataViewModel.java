package app.privatedata;

import app.sync.LoadingViewModel;

/**
 * Adds no members. PairDeleteResultsSuspendLambda variant 0 casts to this type.
 */
public final class PrivateDataViewModel extends LoadingViewModel {}
