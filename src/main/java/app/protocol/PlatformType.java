/*
 * Client platforms, each bound to a fixed integer returned by getNumber; 0 marks an unknown
 * system.
 */
package app.protocol;

import proto.NumberedType;

public enum PlatformType implements NumberedType {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int number;
    
    private PlatformType(int i) {
        this.number = i;
    }
    
    @Override
    public final int getNumber() {
        return this.number;
    }
}
