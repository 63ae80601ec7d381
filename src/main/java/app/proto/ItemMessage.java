/*
 * Message type with two list fields, each started from l1_2.s() in the private constructor. The
 * static block creates the one shared defaultInstance and registers it with l1_2 under this class;
 * builders pass that instance to their superclass. E switches on an operation code to return a
 * byte flag, the l1_2.v result, a fresh message, a new ItemBuilder or the default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1_2;

public final class ItemMessage extends l1_2 implements Q1_2 {

    static final ItemMessage defaultInstance;
    private s1_2 firstList;
    private s1_2 secondList;

    static {
        ItemMessage e = new ItemMessage();
        defaultInstance = e;
        l1_2.y(ItemMessage.class, e);
    }

    // CONSTRUCTOR
    private ItemMessage() {
        this.firstList = l1_2.s();
        this.secondList = l1_2.s();
    }

    // METHODS
    @Override
    protected final Object E(int operation, Object argument, Object extra) {
        // Cases are keyed on operation minus one. Operation 1 returns the byte 1 and operation 6
        // returns defaultInstance; any code outside 1, 3, 4, 5 and 6 yields null.
        switch (operation - 1) {
            case 2:
                Object[] objects = new Object[]{"", EmptyStateUtils.class, "", EmptyStateUtils.class};
                return l1_2.v(defaultInstance, "", objects);
            case 4:
                return new ItemBuilder((BaseMessage)null);
            case 5:
                return defaultInstance;
            case 3:
                return new ItemMessage();
            case 0:
                return (byte)1;
            default:
                return null;
        }
    }
}
