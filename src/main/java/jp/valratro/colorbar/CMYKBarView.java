/*
 * Maps a four-channel color bar onto cyan, magenta, yellow and black fractions held in _values. It
 * converts these to an RGB int for drawing, and converts an RGB int back into them before
 * redrawing.
 */
package jp.valratro.colorbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public abstract class CMYKBarView extends ColorBarView {

	public CMYKBarView(Context context) {
		super(context, 4); // CMYKなので、4種類
	}

	public CMYKBarView(Context context, AttributeSet attrs) {
		super(context, attrs, 4); // CMYKなので、4種類
	}

	public CMYKBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 4); // CMYKなので、4種類
	}

	// CMYK -> RGB
	@Override
	protected int getRGBColor(float[] values) {
		float k = values[3];
		// Each channel adds black on top of its own ink before clamping to 1: cyan 0.2 with k 0.5
		// gives 0.2*0.5+0.5=0.6, so red is round(0.4*255)=102.
		int r = Math.round((1 - Math.min(1, values[0] * (1 - k) + k)) * 255);
		int g = Math.round((1 - Math.min(1, values[1] * (1 - k) + k)) * 255);
		int b = Math.round((1 - Math.min(1, values[2] * (1 - k) + k)) * 255);
		return Color.rgb(r, g, b);
	}

	// RGB -> CMYK
	@Override
	public void setRGBColor(int rgb) {
		float r = 1.0f * Color.red(rgb) / 255;
		float g = 1.0f * Color.green(rgb) / 255;
		float b = 1.0f * Color.blue(rgb) / 255;
		// K is one minus the brightest channel, so white (255,255,255) gives k=0.
		float k = Math.min(1 - r, Math.min(1 - g, 1 - b));

		if (k >= 1) {
			// pure black: C, M and Y are undefined, use 0
			_values[0] = 0;
			_values[1] = 0;
			_values[2] = 0;
		} else {
			// Dividing by (1 - k) rescales the remaining ink to 0..1; the k>=1 branch keeps this
			// from dividing by zero.
			_values[0] = (1 - r - k) / (1 - k);
			_values[1] = (1 - g - k) / (1 - k);
			_values[2] = (1 - b - k) / (1 - k);
		}
		_values[3] = k;
		invalidate();
	}

}
