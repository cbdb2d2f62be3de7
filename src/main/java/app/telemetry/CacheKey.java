/*
 * Namespaced key used as a LinkKey, equal to another CacheKey only when both namespace and key
 * match.
 */
package app.telemetry;

import app.core.AbstractCollectionBase;

public final class CacheKey extends AbstractCollectionBase implements LinkKey {
    public final String namespace;
    public final String key;

    public CacheKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }


    // toString leaves out the key.
    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.D("Key(", namespace, ")");
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. Example: namespace "a" (hash 97) and key "b" (hash
        // 98) give 97 * 31 + 98 = 3105.
        int i = namespace.hashCode() * 31;
        return key.hashCode() + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        if (!cb.i_2.b(namespace, other.namespace)) {
            return false;
        }
        if (!cb.i_2.b(key, other.key)) {
            return false;
        }
        return true;
    }
}
