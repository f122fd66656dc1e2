package proto;

/** Stand-in for Firebase encoders' ProtoEnum: an enum value with its proto number. */
public interface NumberedType {
    int getNumber();
}
