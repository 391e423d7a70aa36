/*
 * Holds a custom permission name as a constant in a nested static class.
 */
package com.altevio.xxljss.nearme.gamecenter;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.altevio.xxljss.nearme.gamecenter.openadsdk.permission.TT_PANGOLIN";
    }
}
