package components;

/** Stand-in for Firebase's ComponentFactory: makes a component from its container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
