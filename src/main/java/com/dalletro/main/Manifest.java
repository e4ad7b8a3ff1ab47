package com.dalletro.main;

/**
 * Names of custom permissions, all under the com.dalletro.main namespace. A permission check
 * compares these exact strings.
 */
public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dalletro.main.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.dalletro.main.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.dalletro.main.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.dalletro.main.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.dalletro.main.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.dalletro.main.permission.PUSH_WRITE_PROVIDER";
    }
}
