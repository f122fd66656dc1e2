/*
 * Event kinds, each bound to a fixed integer that getNumber returns, with 0 for an unknown event.
 */
package app.protocol;

import proto.NumberedType;

public enum EventType implements NumberedType {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int number;
    
    private EventType(int i) {
        this.number = i;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
