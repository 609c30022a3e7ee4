/*
 * Callback interface whose single method receives the new color as an int.
 */
package jp.valratro.colorbar;

public interface OnColorChangeListener {
	abstract void onColorChange(int newColor);
}
