package app.identity;

/**
 * Two instances are equal only when both id and state match.
 */
public final class IdAndState {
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
        if (!w1.e_2.d(this.id, other.id)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences id, so id must be non-null before hashing.
        int hash = this.id.hashCode() * 31;
        return s.h_2.a(this.state) + hash;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + u.c_2.m(this.state) + ')';
    }
}
