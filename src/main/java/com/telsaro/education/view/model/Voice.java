package com.telsaro.education.view.model;

import java.util.List;

/**
 * The params of a speech "asr.partial" event: the candidate texts, best first.
 */
public class Voice {
    private List<String> results_recognition;

    public List<String> getResults_recognition() {
        return results_recognition;
    }
}
