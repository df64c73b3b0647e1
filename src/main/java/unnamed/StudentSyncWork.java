/*
 * Passes every BatchRequest from owner.b.L() to owner.cache.a with the value 1, then returns null.
 */
package unnamed;

public final class StudentSyncWork implements WorkRunner.Work {

    public final ExecutorBundle owner;

    public StudentSyncWork(ExecutorBundle owner) {
        this.owner = owner;
    }

    @Override
    public Object perform() {
        ExecutorBundle executorBundle = this.owner;
        for (BatchRequest request : executorBundle.b.L()) {
            executorBundle.cache.a(request, 1);
        }

        return null;
    }

}
