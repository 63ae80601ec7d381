/*
 * Builder whose constructor ignores its ConfigOptions argument and hands
 * EmptyStateUtils.defaultInstance to the g1_2 superclass constructor.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class ConfigBuilder extends g1_2 implements Q1_2 {
  // CONSTRUCTOR
  ConfigBuilder(ConfigOptions configOptions) {
    super(EmptyStateUtils.defaultInstance);
  }
}
