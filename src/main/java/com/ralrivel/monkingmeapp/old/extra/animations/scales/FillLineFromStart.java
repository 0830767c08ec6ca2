/*
 * Builds a scale animation that grows a view's width from zero to full with the height unchanged,
 * created once in the constructor.
 */
package com.ralrivel.monkingmeapp.old.extra.animations.scales;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class FillLineFromStart {

    private Animation animation;
    private int delay;
    private int duration;

    public FillLineFromStart(int duration, int delay){
        this.duration = duration;
        this.delay = delay;
        setAnimation();
    }

    private void setAnimation(){
        // The absolute pixel pivot (0, 0) anchors the left edge, so the view extends rightward.
        // Fill-after holds it at full width.
        animation = new ScaleAnimation(0f, 1, 1, 1, 0, 0);
        animation.setStartOffset(delay);
        animation.setDuration(duration);
        animation.setFillAfter(true);
    }

    public Animation getAnimation(){
        return animation;
    }
}
