/*
 * Builder for LinkMessage whose constructor ignores its argument. addMatch and addRule each call
 * q, then append the given builder's zzj result to the LinkMessage held in field o. Both return
 * this, so calls can be chained.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class LinkBuilder extends g1_2 implements Q1_2 {

  // CONSTRUCTOR
  LinkBuilder(DateUtils dateUtils) {
    super(LinkMessage.defaultInstance);
  }

  public final LinkBuilder addMatch(MatchBuilder matchBuilder) {
    this.q();
    LinkMessage.appendMatch((LinkMessage) this.o, (MatchMessage) matchBuilder.zzj());
    return this;
  }

  public final LinkBuilder addRule(RoutesAdapter routesAdapter) {
    this.q();
    LinkMessage.appendRule((LinkMessage) this.o, (RuleMessage) routesAdapter.zzj());
    return this;
  }
}
