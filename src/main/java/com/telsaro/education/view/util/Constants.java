package com.telsaro.education.view.util;

import com.telsaro.education.view.R;

public class Constants {
    /**
     * The add placeholder of the picture grids: a drawable id as a decimal string.
     */
    public static final String DEF_IMG = String.valueOf(R.drawable.push_img_default);
}
