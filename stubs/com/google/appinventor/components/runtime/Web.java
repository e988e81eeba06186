// Stand-in for App Inventor's Web component: downloads a file and reports GotFile.
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Web implements Component {
    private final Form form;
    private String url = "";

    public Web(Form form) {
        this.form = form;
    }

    public void Url(String url) {
        this.url = url;
    }

    /**
     * Runs on the calling thread and always fires GotFile; App Inventor's Web works in the
     * background and fires GotText unless SaveResponse is set.
     */
    public void Get() {
        String saved;
        int responseCode;
        String responseType;
        try {
            URL address = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) address.openConnection();
            try (InputStream body = connection.getInputStream()) {
                responseCode = connection.getResponseCode();
                responseType = connection.getContentType();
                File file = new File(form.getFilesDir(), new File(address.getPath()).getName());
                Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                saved = file.getPath();
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new YailRuntimeError(e.toString(), "Web");
        }
        EventDispatcher.dispatchEvent(this, "GotFile", url, responseCode, responseType, saved);
    }
}
