/*
 * Immutable value holding the review-flow PendingIntent and a no-op flag, with value-based equals,
 * hashCode and toString over both fields.
 */
package app.review;

import android.app.PendingIntent;

final class ReviewInfoImpl extends ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean noOp;

    ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
        // Rejects null up front, so the other methods can dereference the intent without their own
        // checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.noOp = noOp;
        }
    }

    @Override
    final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    final boolean isNoOp() {
        return this.noOp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Compares through the accessors, so any ReviewInfo subtype whose intent and flag are
            // equal counts as equal.
            if (other instanceof ReviewInfo) {
                ReviewInfo info = (ReviewInfo) other;
                if (this.pendingIntent.equals(info.getPendingIntent()) && this.noOp == info.isNoOp()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the intent's hash with the flag's hash, 1231 for true and 1237 for false, using
        // the multiplier 1000003. Equal objects share both parts, which keeps this consistent with
        // equals.
        return (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true != this.noOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String intentText = this.pendingIntent.toString();
        boolean noOpValue = this.noOp;
        // Only an initial capacity: the builder grows if the text turns out longer.
        StringBuilder builder = new StringBuilder(intentText.length() + 61);
        builder.append("ReviewInfo{pendingIntent=");
        builder.append(intentText);
        builder.append(", isNoOp=");
        builder.append(noOpValue);
        builder.append("}");
        return builder.toString();
    }
}
