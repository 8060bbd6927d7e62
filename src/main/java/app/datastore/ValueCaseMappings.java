package app.datastore;

import proto.ValueCase;

// Maps each value case ordinal to the branch number used in a switch over it.
public abstract class ValueCaseMappings {
    public static final int[] SWITCH_MAPPING;
    
    static {
        // Needs at least eight cases; later ordinals stay 0. For example, ordinal 6 takes branch
        // 3.
        final int[] mapping = new int[ValueCase._values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[6] = 3;
        mapping[2] = 4;
        mapping[3] = 5;
        mapping[4] = 6;
        mapping[5] = 7;
        mapping[7] = 8;
        SWITCH_MAPPING = mapping;
    }
}
