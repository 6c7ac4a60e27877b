package com.dradebex.bestphotoframes;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the outside Titanic animation: moves a TitanicTextView's wave across its text without end.
 */
public class Titanic {
	public void start(final TitanicTextView textView) {
		ValueAnimator wave = ValueAnimator.ofFloat(0, 1);
		wave.setDuration(1500);
		wave.setRepeatCount(ValueAnimator.INFINITE);
		wave.setInterpolator(new LinearInterpolator());
		wave.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				textView.setMaskX(animation.getAnimatedFraction() * textView.getWidth());
			}
		});
		wave.start();
	}
}
