/*
 * Runs the plug-in end to end: run feeds the given lines to Server.main as standard input, passes
 * the online players as arguments, and returns everything printed. recorded then reads one value
 * back from kvk.yml under "Ingeschreven bedrijven". freshServer deletes that file before each
 * test, so every test begins as a first start. Within one test a second run keeps the companies of
 * the first, as the menu test relies on.
 */
package me.TelviVo.KVK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test starts the stand-in server, which enables Core from plugin.yml, types the given lines
 * and reads what the players see and what kvk.yml holds.
 */
public class KvkTest {

    private static final String ON = "[INFO] Kamer van Koophandel plugin is ingeschakeld!\n";
    private static final String OFF = "[INFO] Kamer van Koophandel plugin is uitgeschakeld!\n";
    private static final String REGISTER_TWO = "Jan kvk Piet Bakkerij Voedsel\nJan kvk Piet Slagerij Vlees\n";

    /**
     * Relative to the working directory, where Server.main places the plug-in's data folder:
     * plugins/ plus the name from plugin.yml.
     */
    private final File data = new File("plugins/KVK/kvk.yml");

    @Before
    public void freshServer() {
        // The file goes first because File.delete leaves a non-empty folder in place; on a fresh
        // checkout both calls just return false.
        data.delete();
        data.getParentFile().delete();
    }

    private static String run(String lines, String... players) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Server.main(players);
        } finally {
            // Restored in finally so a failing run still leaves later test output visible;
            // System.in stays replaced, but each run sets its own.
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    private Object recorded(String path) {
        // Loads the file anew on each call; a missing file or path gives null.
        return YamlConfiguration.loadConfiguration(data).get("Ingeschreven bedrijven." + path);
    }

    @Test
    public void freshStartCreatesKvkYmlAndBothLabelsShowUsage() throws Exception {
        String usage = "[Jan] [KvK] Gebruik >> /kvk (Eigenaar) (BedrijfsNaam) (Catergorie)\n";
        assertEquals(ON + usage + usage + OFF, run("Jan kamervankoophandel\nJan kvk\n", "Jan:op"));
        assertTrue(data.isFile());
    }

    @Test
    public void registeringGivesBothPlayersACertificateAndRecordsTheCompany() throws Exception {
        String printed = run(REGISTER_TWO, "Jan:op", "Piet");
        // ItemMeta prints as the name and then the lore list, so the ID (group 1) and registration
        // date (group 2) follow the item name and the list's opening bracket.
        String lore = ".*ID: (\\d+), Datum van inschrijving: ([\\d-]+),";
        Matcher issuer = Pattern.compile("\\[Jan] \\+ Kamer van Koophandel van Piet \\(KVK\\) \\[" + lore).matcher(printed);
        Matcher owner = Pattern.compile("\\[Piet] \\+ Kamer van Koophandel van Piet \\[" + lore).matcher(printed);
        assertTrue(printed, issuer.find() && owner.find());
        assertEquals(issuer.group(1), owner.group(1));
        assertEquals(issuer.group(2), owner.group(2));

        // YAML reads the plain number back as an Integer, hence Integer.valueOf rather than a
        // string compare.
        assertEquals(Integer.valueOf(issuer.group(1)), recorded("Bakkerij.ID"));
        assertEquals("Piet", recorded("Bakkerij.Eigenaar"));
        assertEquals("Voedsel", recorded("Bakkerij.catergorie"));
        assertEquals("Vlees", recorded("Slagerij.catergorie"));
    }

    @Test
    public void removingLeavesTheOtherCompany() throws Exception {
        // Four arguments whose first names a registered company remove that company.
        run(REGISTER_TWO + "Jan kvk Bakkerij a b c\n", "Jan:op", "Piet");
        assertNull(recorded("Bakkerij"));
        assertEquals("Vlees", recorded("Slagerij.catergorie"));
    }

    @Test
    public void offlineOwnerMissingPermissionAndConsoleRecordNothing() throws Exception {
        // Kees is not in the player list, Piet has neither op nor permissions, and the console
        // gets its own refusal; each line prints exactly one message.
        String printed = run("Jan kvk Kees Bakkerij Voedsel\nPiet kvk Piet Bakkerij Voedsel\nconsole kvk Piet Bakkerij Voedsel\n",
                "Jan:op", "Piet");
        assertEquals(ON + "[Jan] [KvK] Deze speler is niet online!\n" + "[Piet] [KvK] Je hebt hier geen permissie's voor!\n"
                + "[KvK] Deze command kan je alleen maar in-game!\n" + OFF, printed);
        assertNull(recorded("Bakkerij"));
    }

    @Test
    public void menuShowsAHeadForEachCompanyToHoldersOfKvkInv() throws Exception {
        String printed = run("Klaas kvkinv\n" + REGISTER_TWO + "Klaas kvkinv\nPiet kvkinv\n", "Jan:op", "Piet", "Klaas:kvk.inv");
        // The first kvkinv, before any company exists, prints nothing. Piet's kvkinv prints
        // nothing either, because Klaas's menu is the last output before OFF.
        assertTrue(printed, printed.startsWith(ON + "[Jan] + "));
        assertTrue(printed, printed.endsWith("[Klaas] opent Werkende KvK nummers\n"
                + "  0: Bakkerij [Deze speler is OP!] (1 SKULL_ITEM, data 3)\n"
                + "  1: Slagerij [Deze speler is OP!] (1 SKULL_ITEM, data 3)\n" + OFF));

        // Eight more make ten companies; the single row holds the first nine.
        String eight = "";
        for (int i = 0; i < 8; i++) {
            eight += "Jan kvk Piet Bedrijf" + i + " Voedsel\n";
        }
        printed = run(eight + "Klaas kvkinv\n", "Jan:op", "Piet", "Klaas:kvk.inv");
        // Bakkerij and Slagerij from the first run keep slots 0 and 1, so Bedrijf0 to Bedrijf6
        // fill slots 2 to 8 and Bedrijf7 gets no head.
        assertTrue(printed, printed.endsWith("  8: Bedrijf6 [Deze speler is OP!] (1 SKULL_ITEM, data 3)\n" + OFF));
    }
}
