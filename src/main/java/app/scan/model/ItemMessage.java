/*
 * Message type holding a bit field, a label and a list of options. The static block creates the
 * shared default instance and passes it with the class to l1_2.y. E returns the objects this type
 * supplies, chosen by its first argument.
 */
package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s1_2;

public final class ItemMessage extends l1_2 implements Q1_2 {
    static final ItemMessage DEFAULT_INSTANCE;
    private int bitField;
    private String label = "";
    private s1_2 options = l1_2.s();

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        l1_2.y(ItemMessage.class, itemMessage);
    }

    private ItemMessage() {
    }

    @Override
    protected final Object E(int i, Object obj, Object obj2) {
        // Traced: i=1 returns 1, i=3 the result of l1_2.v over the default instance with
        // OptionEntry.class, i=4 a new instance, i=5 a SettingsBuilder, i=6 the default instance;
        // i=2 and all other values return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return l1_2.v(DEFAULT_INSTANCE, "", new Object[]{"", "", "", OptionEntry.class});
        } else if (i2 == 3) {
            return new ItemMessage();
        } else {
            if (i2 == 4) {
                // SettingsBuilder's constructor ignores its argument, so passing null is harmless.
                return new SettingsBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
