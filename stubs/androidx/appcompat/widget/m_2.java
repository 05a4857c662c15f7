// Stand-in for AndroidX's action-menu presenter: u is its callback, s its menu.
package androidx.appcompat.widget;

public class m_2 {
    public j.b0_2 u;
    public j.o_2 s;
}
