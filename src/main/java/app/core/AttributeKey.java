package app.core;

/** CameraX Config.Option under its renamed name: an option id with its value class; equal ids are one option. */
public class AttributeKey {
    public final String id;
    public final Class<?> valueClass;

    public AttributeKey(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeKey && ((AttributeKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{id=" + id + "}";
    }
}
