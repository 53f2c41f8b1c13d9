// Stand-in for material 1.9's ClampedCornerSize (newer than the pom's material 1.4.0, whose resources link with aapt's API 29): an absolute corner size that never exceeds half the shorter side.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {
    private final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    public static ClampedCornerSize createFromCornerSize(AbsoluteCornerSize cornerSize) {
        return new ClampedCornerSize(cornerSize.getCornerSize());
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width() / 2f, bounds.height() / 2f));
    }
}
