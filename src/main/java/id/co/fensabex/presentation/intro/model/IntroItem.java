/*
 * Holds one intro slide and parcels it by hand instead of through JsonParcelable: writeToParcel
 * writes icon, title and description in that order, and the private constructor reads them back in
 * the same order.
 */
package id.co.fensabex.presentation.intro.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One slide of the intro: its icon, title and description.
 */
public class IntroItem implements Parcelable {

    private int icon;
    private String title;
    private String description;

    public IntroItem(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    private IntroItem(Parcel in) {
        // Java evaluates arguments left to right, so readInt takes the icon and the two readString
        // calls take the title and then the description, matching writeToParcel; reordering either
        // side swaps or corrupts the fields.
        this(in.readInt(), in.readString(), in.readString());
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<IntroItem> CREATOR = new Creator<IntroItem>() {
        @Override
        public IntroItem createFromParcel(Parcel in) {
            return new IntroItem(in);
        }

        @Override
        public IntroItem[] newArray(int size) {
            return new IntroItem[size];
        }
    };
}
