/*
 * Collects suppliers and, on the first get, turns them into a set of their values, calling each
 * pending supplier once. Suppliers added after that are evaluated at once straight into the
 * resolved set.
 */
package app.eventbus;

import app.util.function.Supplier;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LazySet implements Supplier {
    /**
     * Null until the first get; resolve sets this and then sets pending to null.
     */
    private volatile Set resolved = null;
    private volatile Set pending = Collections.newSetFromMap(new ConcurrentHashMap());

    LazySet(final Collection suppliers) {
        this.pending.addAll(suppliers);
    }

    static LazySet of(final Collection suppliers) {
        return new LazySet((Set) suppliers);
    }

    @Override
    public Set get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    resolve();
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }

    private synchronized void resolve() {
        final Set result = Collections.newSetFromMap(new ConcurrentHashMap());
        for (final Supplier pendingSupplier : (Set<Supplier>) pending) {
            result.add(pendingSupplier.get());
        }

        resolved = result;
        pending = null;
    }

    /**
     * Synchronized with resolve, so a supplier cannot slip into pending after it has been read.
     */
    synchronized void add(final Supplier supplier) {
        if (resolved == null) {
            pending.add(supplier);
        } else {
            resolved.add(supplier.get());
        }
    }
}
