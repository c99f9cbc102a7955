package unnamed;

import java.util.List;

/**
 * Forwards its eleven captured fields, the composer cast to gb0 and yg1.J(3073) to vi0.g, ignores
 * changed, and returns d72.a.
 */
public final class dz1 implements oa0 {
    public List d;
    public int e;
    public ka0 f;
    public px0 g;
    public az1 h;
    public float i;
    public float j;
    public float k;
    public float l;
    public float m;
    public j3 n;

    @Override
    public final Object h(Object composer, Object changed) {
        vi0.g(d, e, f, g, h, i, j, k, l, m, n, (gb0) composer, yg1.J(3073));
        return d72.a;
    }
}
