package com.dradebex.bestphotoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the outside Titanic text view: draws its text filled by a light band (the wave) that
 * moves across it with maskX.
 */
public class TitanicTextView extends TextView {
	private float maskX;
	private final Matrix shift = new Matrix();

	public TitanicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaskX(float maskX) {
		this.maskX = maskX;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int color = getCurrentTextColor();
		Shader wave = new LinearGradient(0, 0, Math.max(getWidth(), 1), 0,
				new int[] { color, 0xFF4FC3F7, color }, null, Shader.TileMode.REPEAT);
		shift.setTranslate(maskX, 0);
		wave.setLocalMatrix(shift);
		getPaint().setShader(wave);
		super.onDraw(canvas);
	}
}
