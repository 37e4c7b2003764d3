// Stand-in for com.yarolegovich:discrete-scrollview's ScaleTransformer: shrinks an item as it
// moves away from the centre, down to a minimum scale.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    private final float minScale;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /** Scales an item that is a fraction (0 at the centre, 1 at the edge) away from the centre. */
    public void transformItem(View item, float distance) {
        float scale = 1f - (1f - minScale) * distance;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * No maxScale or pivot options here, unlike the library.
     */
    public static class Builder {
        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
