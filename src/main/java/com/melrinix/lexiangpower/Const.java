package com.melrinix.lexiangpower;

import java.util.Arrays;

public class Const {

    /**
     * The role codes, in the order of R.array.userType.
     */
    public static final String[] userTypeCode = {"ROLE_SHOP", "ROLE_CONSUMER", "ROLE_SALE", "ROLE_AGENT"};

    public static int getRolePosition(String userType) {
        return Arrays.asList(userTypeCode).indexOf(userType);
    }
}
