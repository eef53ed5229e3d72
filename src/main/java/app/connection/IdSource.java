package app.connection;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * the payload of its kind 2, an IdHolder. Only that kind, which nothing in the app constructs, uses this.
 */
public final class IdSource implements IdHolder {
    public final Integer id;

    public IdSource(Integer id) {
        this.id = id;
    }

    @Override
    public Integer getId() {
        return this.id;
    }
}
