package components;

/** Stand-in for the component a Firebase provider hands out (which one is unclear). */
public final class ProvidedComponent {
}
