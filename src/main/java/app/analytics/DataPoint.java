/*
 * Immutable holder for one float amount, with equality and hashing that both go through Float's
 * own compare and hash rules.
 */
package app.analytics;

public final class DataPoint {
	private final float amount;

	public DataPoint(float amount) {
		this.amount = amount;
	}

	public final float getAmount() {
		return this.amount;
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else {
			// Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
			// Float.hashCode, so equal objects always hash alike.
			return !(other instanceof DataPoint)?false:Float.compare(this.amount, ((DataPoint)other).amount) == 0;
		}
	}

	public int hashCode() {
		return Float.hashCode(this.amount);
	}

	public String toString() {
		return "DataPoint(amount=" + this.amount + ")";
	}
}
