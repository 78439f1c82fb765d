/*
 * Blocks on one HTTP GET and parses the body into a JSONObject, turning every failure into null.
 * Call it off the main thread, where Android rejects network access.
 */
package app.util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches a JSON object with a GET request. */
public class JsonFetcher {
    /** The parsed body of a 200 answer, else null (any failure: network, status, not JSON). */
    public JSONObject fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the request; any status other than 200 returns before the body
            // is read, and finally still runs disconnect.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; )
                    body.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the headers say; a JSON array or plain text throws and
            // ends in null.
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
