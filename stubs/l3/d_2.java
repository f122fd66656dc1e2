// Stand-in for DataTransport's WorkScheduler: a = schedule.
package l3;

public interface d_2 {
    void a(Object transportContext, int attempt, boolean force);
}
