/* Stand-in for the xylibrary MsgEvent: the event that postEvent sends over the event bus. */
package com.xycode.xylibrary.unit;

public class MsgEvent {

    private final String eventName;
    private final Object object;

    public MsgEvent(String eventName, Object object) {
        this.eventName = eventName;
        this.object = object;
    }

    public String getEventName() {
        return eventName;
    }

    public String getString() {
        return object instanceof String ? (String) object : null;
    }

    public Object getObject() {
        return object;
    }
}
