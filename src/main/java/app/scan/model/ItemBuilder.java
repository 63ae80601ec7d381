/*
 * Builds a ChatRepository message starting from its default instance. The constructor ignores its
 * ChooseCarViewModel argument. setItem calls q() before writing the option at index i into the
 * message in field o, then returns itself for chaining.
 */
package app.scan.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class ItemBuilder extends g1_2 implements Q1_2 {
    ItemBuilder(ChooseCarViewModel chooseCarViewModel) {
        super(ChatRepository.DEFAULT_INSTANCE);
    }

    public final ItemBuilder setItem(int i, Option option) {
        q();

        ChatRepository.setOption((ChatRepository) this.o, i, option);
        return this;
    }
}
