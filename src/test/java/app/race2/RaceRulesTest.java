package app.race2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The race officer's commands as the mesh and the officer screen replay them. */
public class RaceRulesTest {
    private static final long NOW = 1_800_000_000_000L;

    private static JSONObject command(String kind, Object... keyValues) throws Exception {
        JSONObject c = new JSONObject().put("kind", kind);
        for (int i = 0; i < keyValues.length; i += 2) c.put((String) keyValues[i], keyValues[i + 1]);
        return c;
    }

    @Test
    public void scheduleStartGeneralRecallAndFinish() throws Exception {
        long start = NOW + 5 * 60_000L;
        Race race = RaceRules.applyCommand(null, command("schedule", "start_at_ms", start, "seq_min", 5), NOW);
        assertEquals("sequence", race.state);
        assertEquals(Long.valueOf(start), race.startAtMs);
        assertEquals(1L, race.rev);

        // Ten seconds after the gun: the sequence has started, and the recall restarts it on the
        // next whole minute after a full sequence plus one minute.
        long recallAt = start + 10_000L;
        race = RaceRules.applyCommand(race, command("general_recall"), recallAt);
        assertEquals("sequence", race.state);
        assertEquals("general", race.recall.kind);
        long restart = race.startAtMs;
        assertEquals(0L, restart % 60_000L);
        assertTrue(restart >= recallAt + 6 * 60_000L && restart < recallAt + 7 * 60_000L);

        race = RaceRules.applyCommand(race, command("finish_race"), restart + 1_000L);
        assertEquals("finished", race.state);
        assertNull(race.recall);
        assertEquals(3L, race.rev);
    }

    @Test
    public void refusedCommands() throws Exception {
        Race scheduled = RaceRules.applyCommand(null, command("schedule", "start_at_ms", NOW + 60_000L), NOW);
        String[][] cases = {
                {"seq_min must be 3, 5 or 10", "schedule"},
                {"shift_s must be within ±3600", "shift"},
                {"individual recall needs a gun first", "individual_recall"},
                {"protest needs the server", "protest"},
        };
        JSONObject[] commands = {
                command("schedule", "start_at_ms", NOW + 60_000L, "seq_min", 7),
                command("shift", "shift_s", 4000),
                command("individual_recall", "boats", new JSONArray().put("NED 1")),
                command("protest"),
        };
        for (int i = 0; i < cases.length; i++) {
            try {
                RaceRules.applyCommand(scheduled, commands[i], NOW);
                fail(cases[i][1] + " was accepted");
            } catch (ReplayException e) {
                assertEquals(cases[i][0], e.getMessage());
            }
        }
    }
}
