/* Stand-in for the ad SDK's store of the ads handed to it. */
package com.gtdev5.geetolsdk.mylibrary.util;

import com.gtdev5.geetolsdk.mylibrary.beans.Ads;

import java.util.ArrayList;
import java.util.List;

public class DataSaveUtils {
    private static final DataSaveUtils INSTANCE = new DataSaveUtils();
    private final List<Ads> ads = new ArrayList<>();

    public static DataSaveUtils getInstance() {
        return INSTANCE;
    }

    public List<Ads> getAllAds() {
        return ads;
    }
}
