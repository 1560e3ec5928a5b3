/*
 * Starts the client in a separate JVM with zalsatra.autotest=true and a new temporary game
 * directory, and sends its combined output to out.txt. The test then requires that the client
 * exits by itself with code 0 within three minutes, prints AUTOTEST_DONE and leaves five non-empty
 * screenshots.
 */
package de.zalsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class AutotestRunTest {
    /** The launcher with -Dzalsatra.autotest=true runs DevAutoTest's script and ends by itself. */
    @Test
    void scriptTakesFiveScreenshotsAndStops() throws Exception {
        Path dir = Files.createTempDirectory("autotest");
        // The classpath target/classes is relative to the working directory, so the test must run
        // from the project root after compiling.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Dzalsatra.autotest=true",
                "-cp", "target/classes", "net.minecraft.client.main.Main", "--gameDir", dir.toString()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        boolean stopped = p.waitFor(3, TimeUnit.MINUTES);
        // Kills a child that is still running after a timeout, so it never outlives the test; the
        // assertion on stopped then fails before exitValue is read.
        p.destroyForcibly();
        String out = Files.readString(dir.resolve("out.txt"));
        assertTrue(stopped, out);
        assertEquals(0, p.exitValue(), out);
        assertTrue(out.contains("AUTOTEST_DONE"), out);
        for (String name : new String[] { "01_title", "02_hud", "03_inventory", "04_crouch", "05_inventory_item" }) {
            // File.length() gives 0 for a missing file as well, so this one check rejects both a
            // missing and an empty screenshot.
            assertTrue(new File(dir.toFile(), "screenshots/" + name + ".png").length() > 0, name);
        }
    }
}
