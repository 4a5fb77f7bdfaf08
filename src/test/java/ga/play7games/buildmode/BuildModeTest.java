/*
 * Drives the stub server with a scripted stdin of sender actions and checks its whole stdout
 * transcript against one expected string.
 */
package ga.play7games.buildmode;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class BuildModeTest {
    @Test
    public void serverRunsEveryJob() throws Exception {
        Path config = Path.of("plugins/BuildMode/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "messages: {noPermission: '&4No', buildEnabled: '&6Hammer'}");
        // deletes config.yml after start
        System.setIn(new ByteArrayInputStream(("console /build\nAlex /build\nAlex tab /build r\nSteve op\n"
                + "Steve tab /build r\nSteve /build\nSteve break\nSteve /build\nSteve place\nconsole /build reload\nSteve /build").getBytes()) {
            // Scanner reads through this, so config.yml is deleted once input is read, which is
            // after startup has already loaded it.
            public int read(byte[] buffer, int offset, int length) {
                config.toFile().delete();
                return super.read(buffer, offset, length);
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        // Alex, who is not op, gets an empty tab list, while Steve gets [reload] only after op.
        assertEquals("console: §cOnly players can execute this command.\nAlex: §4No\n[]\n[reload]\nSteve: §6Hammer\nallowed\n"
                + "Steve: §cYou can't build anymore.\ncancelled\nconsole: §aConfig has been reloaded!\nSteve: §aYou can build now.\n", out.toString("UTF-8"));
    }
}
