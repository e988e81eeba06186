// Stand-in for App Inventor's Image: shows a picture file.
package com.google.appinventor.components.runtime;

import android.net.Uri;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
    private String picture = "";

    public Image(Form form) {
        super(form, new ImageView(form));
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String path) {
        // The path goes straight to Uri.parse; App Inventor resolves asset names.
        picture = path;
        ((ImageView) getView()).setImageURI(Uri.parse(path));
    }
}
