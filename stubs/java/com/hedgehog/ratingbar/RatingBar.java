/*
 * Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar, not served by any registry): a row of
 * five stars that keeps its rating, shows it, and (while clickable) takes a new one from a tap on
 * a star, reporting it to its listener.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STARS = 5;
    private OnRatingChangeListener listener;
    private boolean clickable = true;
    private boolean halfStar = true;
    private float rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            final int count = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        setStar(count);
                        if (listener != null) {
                            listener.onRatingChange(rating);
                        }
                    }
                }
            });
            addView(star);
        }
        setStar(0);
    }

    /** Whether half stars may be shown; without, a rating is rounded to whole stars. */
    public void halfStar(boolean halfStar) {
        this.halfStar = halfStar;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStar(float count) {
        count = Math.max(0, Math.min(STARS, count));
        rating = halfStar ? Math.round(count * 2) / 2f : Math.round(count);
        for (int i = 0; i < STARS; i++) {
            int resource;
            if (rating >= i + 1) {
                resource = android.R.drawable.btn_star_big_on;
            } else if (rating > i) {
                resource = android.R.drawable.star_big_on;
            } else {
                resource = android.R.drawable.btn_star_big_off;
            }
            ((ImageView) getChildAt(i)).setImageResource(resource);
        }
    }
}
