/*
 * Bus event that carries a Throwable and a method name along with a bus id; its constructor passes
 * an empty message to MyEvent.
 */
package com.telsaro.baselib.util.event;

public class ExceptionEvent extends MyEvent {
    private Throwable throwable;
    private String methedName;

    public String getMethedName() {
        return methedName;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public ExceptionEvent(int bus_id, Throwable throwable, String methedName) {
        super(bus_id, "");
        this.throwable = throwable;
        this.methedName = methedName;
    }
}
