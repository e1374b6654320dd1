package com.telsaro.baselib.util.event;

import java.util.List;

/**
 * The pictures chosen through ImageUtil.imageSelect, posted on bus id 101.
 */
public class ImageSelectEvent extends MyEvent {
    private List<String> result;

    public ImageSelectEvent(List<String> result) {
        super(101, "");
        this.result = result;
    }

    public List<String> getResult() {
        return result;
    }
}
