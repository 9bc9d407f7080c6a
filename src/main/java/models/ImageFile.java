/*
 * Name and path of one saved file, made Parcelable so lists of them can travel in Intent extras.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageFile implements Parcelable {
    public final String name;
    public final String path;

    public ImageFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            // Reads name and then path, the order writeToParcel writes them, so both sides must
            // change together.
            return new ImageFile(in.readString(), in.readString());
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.path);
    }
}
