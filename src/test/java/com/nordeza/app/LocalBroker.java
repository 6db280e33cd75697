package com.nordeza.app;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Test helper: Debian's Mosquitto on a free localhost port with a TLS listener and a certificate made now; the JVM
 * trusts it through its trust-store properties and the clients reach it through the setting radio.mqtt.brokers.
 * Surefire starts it as a run listener, before any test (or the application) first opens a TLS connection.
 * First it starts the local stand-ins for the app's HTTP servers (stubs/standin) and sets the settings naming them.
 */
public final class LocalBroker extends org.junit.runner.notification.RunListener {
    @Override
    public void testRunStarted(org.junit.runner.Description description) throws Exception {
        start();
    }

    private static Process process;
    private static standin.AccountServer accounts;

    /** Each test is a new device with a new account server: no account or vault is left from an earlier test. */
    @Override
    public synchronized void testStarted(org.junit.runner.Description description) throws Exception {
        accounts.stop();
        accounts = new standin.AccountServer();
        System.setProperty("radio.account.url", accounts.start());
    }

    public static synchronized void start() throws Exception {
        if (process != null) return;
        startStandIns();
        File dir = Files.createTempDirectory("broker").toFile();
        run(dir, "openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "key.pem", "-out", "cert.pem",
                "-days", "1", "-subj", "/CN=localhost", "-addext", "subjectAltName=DNS:localhost,IP:127.0.0.1");
        run(dir, "keytool", "-importcert", "-noprompt", "-alias", "broker", "-file", "cert.pem", "-keystore", "trust.p12",
                "-storetype", "PKCS12", "-storepass", "changeit");
        // Mosquitto started as root reads its files as the user mosquitto.
        for (File f : new File[]{dir, new File(dir, "cert.pem"), new File(dir, "key.pem")}) {
            f.setReadable(true, false);
            f.setExecutable(f.isDirectory(), false);
        }
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Files.writeString(new File(dir, "mosquitto.conf").toPath(), "listener " + port + " 127.0.0.1\n"
                + "certfile " + dir + "/cert.pem\nkeyfile " + dir + "/key.pem\nallow_anonymous true\n");
        process = new ProcessBuilder("mosquitto", "-c", dir + "/mosquitto.conf").directory(dir)
                .redirectErrorStream(true).redirectOutput(new File(dir, "log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (i > 100) throw e;
                Thread.sleep(50);
            }
        }
        System.setProperty("javax.net.ssl.trustStore", dir + "/trust.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("radio.mqtt.brokers", "localhost:" + port);
    }

    /** The stand-ins for the app's HTTP servers (stubs/standin), each on a free localhost port, and the settings naming them. */
    private static void startStandIns() throws Exception {
        accounts = new standin.AccountServer();
        System.setProperty("radio.account.url", accounts.start());
        System.setProperty("radio.push.url", new standin.PushRelayServer().start());
        System.setProperty("radio.turn.url", new standin.TurnCredentialsServer().start() + "/turn/credentials");
        // The latest release is the build under test (its manifest names no versionCode: 0), so no update is offered.
        System.setProperty("radio.release.url", new standin.ReleaseServer("com.nordeza.app", 0, "v0").start() + "/release/latest.json");
        System.setProperty("radio.license.url", new standin.LicenseServer().start());
    }

    private static void run(File dir, String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + ": " + out);
    }
}
