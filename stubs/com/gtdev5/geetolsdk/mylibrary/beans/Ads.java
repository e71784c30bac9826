/* Stand-in for the ad SDK's ad. */
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Ads {
    private final String pos;
    private final String img;

    public Ads(String pos, String img) {
        this.pos = pos;
        this.img = img;
    }

    public String getPos() {
        return pos;
    }

    public String getImg() {
        return img;
    }
}
