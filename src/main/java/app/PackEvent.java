package app;

/** Base of SliceChunk, which hands it the first two constructor arguments. */
abstract class PackEvent {
    final int id;
    final String type;

    PackEvent(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
