package provider;

/** javax.inject's Provider under the name the code uses. */
public interface Provider extends javax.inject.Provider {
}
