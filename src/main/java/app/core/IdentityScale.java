/*
 * Density3 whose c() and o() both return the constant 1.0f.
 */
package app.core;

public final class IdentityScale implements Density3 {
    @Override // app.core.Density3
    public final float c() {
        return 1.0f;
    }

    @Override // app.core.Density3
    public final float o() {
        return 1.0f;
    }
}
