package id.co.fensabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A model that travels in a Bundle as its own JSON, so its nested objects and lists go with it.
 * Each subclass declares its CREATOR with creator(itsClass).
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes the runtime subclass, so every non-static, non-transient field goes,
        // annotated or not.
        dest.writeString(new Gson().toJson(this));
    }

    static <T> Creator<T> creator(final Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                // Reads the single string written above; keep exactly one writeString and one
                // readString.
                return new Gson().fromJson(in.readString(), type);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                // A generic array can't be made with new T[], so reflection builds it.
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}
