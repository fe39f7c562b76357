package com.melrinix.lexiangpower;

import com.xycode.xylibrary.base.PhotoSelectBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed lookup tables. The parallel arrays must keep the same length and order, or an index picks
 * the wrong partner.
 */
public class Const {

    /**
     * The crop of the photos the app picks: square, 600 by 600 pixels.
     */
    public static final PhotoSelectBaseActivity.CropParam cropParam = new PhotoSelectBaseActivity.CropParam(1, 1, 600, 600);

    /**
     * The role codes, in the order of R.array.userType.
     */
    public static final String[] userTypeCode = {"ROLE_SHOP", "ROLE_CONSUMER", "ROLE_SALE", "ROLE_AGENT"};

    /**
     * Display names of the roles, parallel to userTypeCode.
     */
    public static final String[] userTypeList = {"Shop", "Consumer", "Salesman", "Agent"};

    /**
     * Display names of the rebate series; serialsNum holds the matching server keys
     * (rebateConfigType) in the same order, and serialsPosition the indexes of both.
     */
    public static final String[] serials = {"10% Series", "20% Series", "30% Series"};
    public static final String[] serialsNum = {"1", "2", "3"};
    /**
     * Holds 0..serials.length-1. Keep it the same length as serials and serialsNum.
     */
    public static final Integer[] serialsPosition = {0, 1, 2};

    /**
     * Names of the date types; the date type sent to the server is the index plus 1.
     */
    public static final String[] dataTypeName = {"Today", "This week", "This month", "All"};

    /**
     * Order status values offered for filtering; 0 means all, so no status is sent for it.
     */
    public static final Integer[] orderStatePosition = {0, 1, 2, 3};
    public static final String[] orderState = {"All", "Unfinished", "Finished", "Cancelled"};

    /**
     * Indexed like orderState, by the values of orderStatePosition and by the turnover status.
     */
    public static final String[] turnoverStateName = {"All", "Unsettled", "Settled", "Cancelled"};

    /**
     * Indexed by the profit status.
     */
    public static final String[] profitsState = {"Unpaid", "Paid"};

    /**
     * Indexed by the buy-back audit status 0..2.
     */
    public static final String[] buyBackState = {"In review", "Approved", "Rejected"};

    /**
     * Returns -1 for a code not in userTypeCode, null included.
     */
    public static int getRolePosition(String userType) {
        return Arrays.asList(userTypeCode).indexOf(userType);
    }

    /**
     * A position outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    public static String getSerialTitle(int position) {
        return serials[position];
    }

    /**
     * Same range as getSerialTitle. Position 1 gives key "2".
     */
    public static String getSerialKey(int position) {
        return serialsNum[position];
    }

    /**
     * Returns a new list of the date types, 1 to dataTypeName.length.
     */
    public static List<Integer> getDateTypeList() {
        // With the four names this gives [1, 2, 3, 4].
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i <= dataTypeName.length; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Takes a date type (1-based), not an index.
     */
    public static String getDateTypeName(int dateType) {
        // Type 1 gives "Today" and 4 gives "All". Type 0 or anything above 4 throws.
        return dataTypeName[dateType - 1];
    }

    /**
     * Returns "" for a status that has no label.
     */
    public static String getOrderState(int status) {
        // Status 3 gives "Cancelled"; 4 or -1 gives "".
        return status >= 0 && status < orderState.length ? orderState[status] : "";
    }
}
