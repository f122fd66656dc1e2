package h1;

/** The fragment transition operation (SpecialEffectsController.Operation) that a cancel signal cancels: a() = cancel(). */
public interface j1_2 {
    void a();
}
