/*
 * Writes scroll-axis properties onto a node. It first sets one boolean property to true. It then
 * builds a KX from two FloatSource readers of this object and the reversed flag, and stores that
 * KX as the vertical or horizontal scroll axis according to vertical.
 */
package app.core;

public final class ThemeStyleApplier extends BaseViewModel implements ViewHolder {
    public SessionConfig config;
    public boolean reversed;
    public boolean vertical;

    @Override
    public final void applyStyle(hZ node) {
        HA[] properties = wZ.a;
        HA property = properties[6];
        uZ.l.a(node, Boolean.TRUE);
        // The two readers are made with selectors 0 and 1 on this same object, so later changes to
        // its fields are visible through them.
        KX kx = new KX(new FloatSource(this, 0), new FloatSource(this, 1), this.reversed);
        if (this.vertical) {
            HA verticalProperty = properties[11];
            uZ.verticalScrollAxis.a(node, kx);
        } else {
            HA horizontalProperty = properties[10];
            uZ.horizontalScrollAxis.a(node, kx);
        }
    }
}
