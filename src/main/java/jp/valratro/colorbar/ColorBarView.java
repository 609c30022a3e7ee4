/*
 * Abstract view keeping one value per channel, drawn as stacked bars, while subclasses convert
 * those values to an RGB color and back. Each touch sets one value, redraws, then reports the new
 * color to the listener if one is set.
 */
package jp.valratro.colorbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class ColorBarView extends View {

	protected float[] _values; // one bar a channel, 0..1
	private final Paint _paint = new Paint();
	private OnColorChangeListener _listener;

	public ColorBarView(Context context, int count) {
		super(context);
		_values = new float[count];
	}

	public ColorBarView(Context context, AttributeSet attrs, int count) {
		super(context, attrs);
		_values = new float[count];
	}

	public ColorBarView(Context context, AttributeSet attrs, int defStyle, int count) {
		super(context, attrs, defStyle);
		_values = new float[count];
	}

	protected abstract int getRGBColor(float[] values);

	public abstract void setRGBColor(int rgb);

	public void setOnColorChangeListener(OnColorChangeListener listener) {
		_listener = listener;
	}

	// bars top to bottom, each filled up to its value
	@Override
	protected void onDraw(Canvas canvas) {
		// Each bar gets an equal share of the height; with 3 bars and height 300, bar 1 spans 100
		// to 200.
		float h = 1.0f * getHeight() / _values.length;
		for (int i = 0; i < _values.length; i++) {
			canvas.drawRect(0, i * h, _values[i] * getWidth(), (i + 1) * h, _paint);
		}
	}

	// the bar under the finger takes x / width
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int i = (int) (event.getY() * _values.length / getHeight());
		// The y check catches slightly negative y, which truncates to index 0; touches below the
		// view give an index past the end.
		if (event.getY() < 0 || i >= _values.length) {
			return true;
		}
		// Clamping keeps a drag past either edge at 0 or 1.
		_values[i] = Math.max(0, Math.min(1, event.getX() / getWidth()));
		invalidate();
		if (_listener != null) {
			_listener.onColorChange(getRGBColor(_values));
		}
		return true;
	}
}
