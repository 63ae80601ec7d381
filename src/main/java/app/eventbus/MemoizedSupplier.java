package app.eventbus;

import app.util.function.Supplier;

/**
 * Wraps a supplier so that its value is computed on the first get and returned to every later
 * caller.
 */
public class MemoizedSupplier implements Supplier {
    /**
     * A sentinel rather than null, so a null result still counts as computed.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object delegate = UNINITIALIZED;
    private volatile Supplier supplier;

    public MemoizedSupplier(Supplier delegate) {
        this.supplier = delegate;
    }

    @Override
    public Object get() {
        Object value = this.delegate;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.delegate;
                if (value == UNINITIALIZED) {
                    value = this.supplier.get();
                    this.delegate = value;
                    // The supplier is dropped once used, so it is no longer referenced.
                    this.supplier = null;
                }
            }
        }
        return value;
    }
}
