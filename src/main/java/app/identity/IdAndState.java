/*
 * Holds a string id paired with a work state code and compares the two field by field. equals and
 * hashCode both use id and state, so equal pairs hash alike, and toString turns the code into its
 * state name.
 */
package app.identity;

import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    /** WorkManager's WorkInfo.State names; state holds the unboxed enum, its ordinal plus one. */
    private static final String[] STATE_NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};
    public String id;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState other = (IdAndState) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0, as equals accepts it.
        int hash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        return Integer.hashCode(this.state) + hash;
    }

    @Override
    public final String toString() {
        // Code 0 prints null, and codes 1 to 6 print a name: state 3 reads STATE_NAMES[2], which
        // is SUCCEEDED.
        return "IdAndState(id=" + this.id + ", state=" + (this.state == 0 ? "null" : STATE_NAMES[this.state - 1]) + ')';
    }
}
