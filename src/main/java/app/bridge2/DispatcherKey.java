package app.bridge2;

import java.util.Objects;

public final class DispatcherKey implements o8.f_2 {
    public final n8.a_2 key = DelegateFunction.INSTANCE;

    @Override
    public final b8.a_2 a() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equals any other DispatcherKey with an equal key. hashCode uses the same key to stay
        // consistent.
        return (obj instanceof DispatcherKey) && (obj instanceof o8.f_2) && Objects.equals(this.key, ((o8.f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
