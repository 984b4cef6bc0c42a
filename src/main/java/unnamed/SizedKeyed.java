package unnamed;

public interface SizedKeyed extends ContextElement {
    @Override
    default ContextKey getKey() {
        return LayoutConstants.scaleKey;
    }

    float getScale();
}
