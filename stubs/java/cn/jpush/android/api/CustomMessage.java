// Stand-in for the JPush client's custom (pass-through) message; tests build one to drive a receiver.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }
}
