/*
 * Message kinds, each bound to a fixed integer that getNumber returns; 0 stands for an unknown
 * kind.
 */
package app.protocol;

import proto.NumberedType;

public enum MessageType implements NumberedType {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int number;
    
    private MessageType(int i) {
        this.number = i;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
