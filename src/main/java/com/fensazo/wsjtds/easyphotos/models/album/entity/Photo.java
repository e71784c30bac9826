/*
 * Wraps one image Uri so it can travel in intents as a Parcelable. The parcel holds nothing but
 * the Uri: it is written with the static Uri.writeToParcel and read back with Uri.CREATOR, so
 * those two calls must stay paired.
 */
package com.fensazo.wsjtds.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    public final Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The static helper is used rather than uri.writeToParcel, so it matches the Uri.CREATOR
        // read in createFromParcel.
        Uri.writeToParcel(dest, uri);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(Uri.CREATOR.createFromParcel(in));
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
