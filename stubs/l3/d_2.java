// Stand-in for DataTransport's WorkScheduler (R8 names): a = schedule.
package l3;

public interface d_2 {
    void a(Object transportContext, int attempt, boolean force);
}
