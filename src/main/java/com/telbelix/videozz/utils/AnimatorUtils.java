/*
 * Builds small horizontal shake and overshoot animations for views. The first two methods return
 * the animation for the caller to start, while overshootAnimation starts its own on the given
 * view.
 */
package com.telbelix.videozz.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimatorUtils {
    //左右摆动动画
    public static ObjectAnimator shakeKeyframe(View view, int distance, int time) {
        // Keyframes swing between -distance and +distance, quickly at first and then slower: at
        // fractions 0.1, 0.2 and 0.3, then at 0.5, 0.7 and 0.9. With distance 10 and time 1000,
        // the view is at -10 px at 100 ms, +10 at 200 ms, and back at 0 at 1000 ms.
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(.1f, -distance);
        Keyframe kf2 = Keyframe.ofFloat(.2f, distance);
        Keyframe kf3 = Keyframe.ofFloat(.3f, -distance);
        Keyframe kf4 = Keyframe.ofFloat(.5f, distance);
        Keyframe kf5 = Keyframe.ofFloat(.7f, -distance);
        Keyframe kf6 = Keyframe.ofFloat(.9f, distance);
        Keyframe kf7 = Keyframe.ofFloat(1f, 0f);
        Property<View, Float> property = View.TRANSLATION_X;
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(property, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX);
        objectAnimator.setDuration(time);
        return objectAnimator;
    }

    public static Animation shakeAnimation(int counts){
        Animation translateAnimation=new TranslateAnimation(0,10,0,0);
        // CycleInterpolator maps progress t to sin(2π·counts·t), so the 0 to 10 px translation
        // becomes counts full swings between -10 and +10 px over 500 ms.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    public static void overshootAnimation(int durationMillis, View view) {
        // Four passes of durationMillis: one run plus three reversed repeats. The view ends back at
        // its start, overshooting past -5 px on the way.
        TranslateAnimation animation = new TranslateAnimation(0, -5, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(durationMillis);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

}
