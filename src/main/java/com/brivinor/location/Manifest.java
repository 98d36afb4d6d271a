/*
 * Holds one permission name string as a nested-class constant.
 */
package com.brivinor.location;

public final class Manifest {

    public static final class permission {
        /**
         * Compile-time constant, so referencing classes inline its value.
         */
        public static final String JPUSH_MESSAGE = "com.samplename.dingwei.permission.JPUSH_MESSAGE";
    }
}
