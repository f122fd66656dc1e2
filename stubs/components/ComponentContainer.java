package components;

/** Stand-in for Firebase's ComponentContainer: what a component factory is given. */
public interface ComponentContainer {
}
