/*
 * Zero-argument factories kept as shared static instances, where kind picks what invoke returns.
 * Some kinds return null, some read a static field, some build a new object on each call, and
 * kinds 4 and 12 return a fixed Boolean. Kinds 18 and 28 have no static instance but are still
 * handled when built through the constructor.
 */
package app.support;

import android.graphics.PathMeasure;
import android.os.Looper;

import androidx.compose.material3.m0_2;
import androidx.compose.material3.t2_2;
import androidx.compose.material3.y3_2;

import b1.q_2;

import java.util.LinkedHashMap;

import k0.t_2;

import kd.j_2;

import l0.l0_2;
import l0.o2_2;

import q1.e0_2;

import u.j0_2;
import u.r1_2;

import xc.v_2;

import y.x_2;

public final class StaticFactory extends j_2 implements jd.a_2 {
    // Selects which factory body runs.
    public final int kind;
    /**
     * Sharing one instance per kind still gives a new object on each call for kinds such as 3, 5,
     * 11, 14, 19 and 22, while kinds 2, 8, 9, 16 and 23 read static fields.
     */
    public static final StaticFactory FACTORY_0 = new StaticFactory(0);
    public static final StaticFactory FACTORY_1 = new StaticFactory(1);
    public static final StaticFactory FACTORY_2 = new StaticFactory(2);
    public static final StaticFactory FACTORY_3 = new StaticFactory(3);
    public static final StaticFactory FACTORY_4 = new StaticFactory(4);
    public static final StaticFactory FACTORY_5 = new StaticFactory(5);
    public static final StaticFactory FACTORY_6 = new StaticFactory(6);
    public static final StaticFactory FACTORY_7 = new StaticFactory(7);
    public static final StaticFactory FACTORY_8 = new StaticFactory(8);
    public static final StaticFactory FACTORY_9 = new StaticFactory(9);
    public static final StaticFactory FACTORY_10 = new StaticFactory(10);
    public static final StaticFactory FACTORY_11 = new StaticFactory(11);
    public static final StaticFactory FACTORY_12 = new StaticFactory(12);
    public static final StaticFactory FACTORY_13 = new StaticFactory(13);
    public static final StaticFactory FACTORY_14 = new StaticFactory(14);
    public static final StaticFactory FACTORY_15 = new StaticFactory(15);
    public static final StaticFactory FACTORY_16 = new StaticFactory(16);
    public static final StaticFactory FACTORY_17 = new StaticFactory(17);
    public static final StaticFactory FACTORY_19 = new StaticFactory(19);
    public static final StaticFactory FACTORY_20 = new StaticFactory(20);
    public static final StaticFactory FACTORY_21 = new StaticFactory(21);
    public static final StaticFactory FACTORY_22 = new StaticFactory(22);
    public static final StaticFactory FACTORY_23 = new StaticFactory(23);
    public static final StaticFactory FACTORY_24 = new StaticFactory(24);
    public static final StaticFactory FACTORY_25 = new StaticFactory(25);
    public static final StaticFactory FACTORY_26 = new StaticFactory(26);
    public static final StaticFactory FACTORY_27 = new StaticFactory(27);
    /**
     * Kind 29 has no case of its own and falls to the default, so each call returns a new empty
     * LinkedHashMap.
     */
    public static final StaticFactory FACTORY_29 = new StaticFactory(29);

    public StaticFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return j0_2.a;
            case 3:
                return new r1_2();
            case 4:
                // Inside case 4, i is 4, so the test is false and FALSE is always returned.
                return i != 4 ? Boolean.TRUE : Boolean.FALSE;
            case 5:
                return new x_2();
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return h0.d_2.b;
            case 9:
                return j0.d_2.a;
            case 10:
                // Every long argument is 0 and only the final int is passed as given.
                return m0_2.b(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
            case 11:
                long j = q_2.b;
                // Each call wraps the same static q_2.b value in a new q_2.
                return new q_2(j);
            case 12:
                // Here i is 12, so the test is true and TRUE is always returned.
                return i != 4 ? Boolean.TRUE : Boolean.FALSE;
            case 13:
                return null;
            case 14:
                return new t2_2();
            case 15:
                return new h2.d_2(0);
            case 16:
                return t_2.a;
            case 17:
                return new y3_2(null, 32767);
            case 18:
                // Picks the implementation depending on whether a main looper exists.
                return Looper.getMainLooper() != null ? l0_2.w : o2_2.w;
            case 19:
                // A new empty LinkedHashMap is wrapped on each call, so no map is shared between
                // results.
                return new t0.h_2(new LinkedHashMap<>());
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                // Each call gets its own PathMeasure, since a PathMeasure keeps the state of the
                // path it measures.
                return new b1.h_2(new PathMeasure());
            case 23:
                return v_2.a;
            case 24:
                return new f1.c_2();
            case 25:
                return new f1.g_2();
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return new e0_2(true, 2);
            default:
                return new LinkedHashMap<>();
        }
    }
}
