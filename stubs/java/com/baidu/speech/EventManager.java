/*
 * Stand-in for the Baidu speech SDK (com.baidu.speech, not served by any registry). The real
 * recogniser listens to the device's microphone and Baidu's service; this one hears nothing by
 * itself: while a recognition runs ("asr.start" until "asr.stop"/"asr.cancel"), the text handed
 * to speak(...) is delivered as its result ("asr.partial" with results_recognition), and the end
 * of a recognition is reported as "asr.finish" / "asr.exit". Offline grammar commands are
 * accepted and do nothing.
 */
package com.baidu.speech;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    private static final List<EventManager> RUNNING = new CopyOnWriteArrayList<>();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    EventManager() {
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            case "asr.start":
                if (!RUNNING.contains(this)) {
                    RUNNING.add(this);
                }
                emit("asr.ready", "{}");
                break;
            case "asr.stop":
                if (RUNNING.remove(this)) {
                    emit("asr.finish", "{\"error\":0}");
                    emit("asr.exit", "{}");
                }
                break;
            case "asr.cancel":
                if (RUNNING.remove(this)) {
                    emit("asr.exit", "{}");
                }
                break;
            default:
                break;
        }
    }

    /** What the user says: the recognised text, delivered to every recognition now running. */
    public static void speak(String text) {
        JsonObject params = new JsonObject();
        JsonArray results = new JsonArray();
        results.add(text);
        params.add("results_recognition", results);
        params.addProperty("result_type", "final_result");
        params.addProperty("best_result", text);
        for (EventManager manager : RUNNING) {
            manager.emit("asr.partial", params.toString());
        }
    }

    private void emit(String name, String params) {
        for (EventListener listener : listeners) {
            listener.onEvent(name, params, null, 0, 0);
        }
    }
}
