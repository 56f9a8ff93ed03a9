/*
 * Runnable that captures a pipeline, an item and a message when it is built, and on run passes all
 * three to EventPipeline.access$3400 on whatever thread executes it.
 */
package o;

final class ProcessEventTask implements Runnable {
    private EventPipeline client;
    private EventPipeline.Item item;
    private EventMessage update;

    ProcessEventTask(EventPipeline client, EventPipeline.Item item, EventMessage update) {
        this.client = client;
        this.item = item;
        this.update = update;
    }

    @Override
    public final void run() {
        EventPipeline.access$3400(this.client, this.item, this.update);
    }
}
