package app.scrim;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.d_2;

/**
 * Color scrim (also known as a color overlay) blends an elevation dependent overlay into
 * colors that match the surface color.
 * <p/>
 * The overlay alpha is (2 + y * log(1 + elevation / density))% with y = 4.5
 */
public class ColorScrim {

	private final boolean enabled;
	private final int surfaceColor, overlayColor, alpha;
	private final float density;
	/**
	 * Equals round(255 * 0.02) = round(5.1) = 5, which matches the 2% floor of the alpha formula.
	 */
	private static final int blendThreshold = (int) Math.round(255 * 0.02);

	public ColorScrim(Context context) {
		this(
			L3.b_2.b(context, w3.b_2.q, false),
			E3.a_2.b(context, w3.b_2.p, 0),
			E3.a_2.b(context, w3.b_2.o, 0),
			E3.a_2.b(context, w3.b_2.m, 0),
			context.getResources().getDisplayMetrics().density
		);
	}

	public ColorScrim(boolean enabled, int surfaceColor, int overlayColor, int alpha, float density) {
		this.enabled = enabled;
		this.surfaceColor = surfaceColor;
		this.overlayColor = overlayColor;
		this.alpha = alpha;
		this.density = density;
	}

	private boolean matchesAlpha(int color) {
		// Only colors passing this test are changed by applyIfEnabled.
		return d_2.k(color, 255) == alpha;
	}

	public float computeOverlayAlpha(float elevation) {
		float overlayAlpha;

		// A zero or negative density or elevation gives no overlay, which also avoids dividing by
		// zero.
		if(density <= 0.0f || elevation <= 0.0f) {
			overlayAlpha = 0.0f;
		}
		else {
			// The elevation is divided by the display density before the logarithm is taken
			float y = 4.5f;

			// For example, elevation 8 and density 2 give log1p(4) = 1.609, then 4.5 * 1.609 + 2 =
			// 9.24%, so 0.0924.
			overlayAlpha = (y * (float) Math.log1p(elevation / density) + 2.0f) / 100.0f;
		}

		// Clamp the result to ensure it stays within the valid range for opacity (0.0f to 1.0f)
		return Math.min(overlayAlpha, 1.0f);
	}

	public int applyOverlay(int color, float elevation) {
		float overlayAlpha = computeOverlayAlpha(elevation);

		// Apply overlay
		int a = Color.alpha(color);
		color = d_2.k(color, 255); // Ignore alpha component for blending
		color = E3.a_2.j(color, surfaceColor, overlayAlpha);

		// Color int 0 is transparent black, so that case adds nothing and is skipped.
		if(overlayAlpha > 0.0f && overlayColor != 0) {
			color = E3.a_2.i(color, d_2.k(overlayColor, blendThreshold));
		}

		// Maintain original alpha
		return d_2.k(color, a);
	}

	/**
	 * Applies the overlay only when the scrim is enabled and the color matches.
	 */
	public int applyIfEnabled(int color, float elevation) {
		// When the scrim is disabled or matchesAlpha fails, the color is returned unchanged.
		return enabled && matchesAlpha(color) ? applyOverlay(color, elevation) : color;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
