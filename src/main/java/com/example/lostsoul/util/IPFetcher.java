package com.example.lostsoul.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the public IP as plain text from the HTTP service named by the system property
 * lostsoul.ip_service.
 */
public class IPFetcher {
    private static final String DEFAULT_SERVICE = "https://api.ipify.org";
    /**
     * Called on the server thread, so a slow service must not stall the game for long.
     */
    private static final int TIMEOUT_MS = 3000;

    public static String getPublicIP() {
        try {
            // The property is read on every call, so tests can point it at a local server between
            // calls.
            HttpURLConnection connection = (HttpURLConnection) URI.create(
                    System.getProperty("lostsoul.ip_service", DEFAULT_SERVICE)).toURL().openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // An error status such as 500 makes getInputStream throw, and the result becomes
            // "Unknown".
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            } finally {
                // Runs even when reading fails.
                connection.disconnect();
            }
        } catch (IOException | IllegalArgumentException e) {
            // Unreachable service, error status or a malformed URL.
            return "Unknown";
        }
    }
}
