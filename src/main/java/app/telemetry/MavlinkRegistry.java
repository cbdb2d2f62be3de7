/*
 * Declares a fixed table of MAVLink message and command rows through the message and command
 * helpers, then splits it by kind at class load into two maps keyed by id. The static block makes
 * two passes over ALL, one per kind. Each pass copies the matching rows into a list and then into
 * a LinkedHashMap, so each map iterates in the table's order. Callers look rows up in
 * MESSAGES_BY_ID or COMMANDS_BY_ID, and because the two maps are separate, a message and a command
 * may share an id.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import oa.ArrayUtils;
import oa.m_2;
import oa.a0_2;

public abstract class MavlinkRegistry {

    /**
     * The second number of a message row is its CRC_EXTRA, not part of its id. Ids are unique within
     * each kind: 12 messages and 8 commands. This list must stay above the static block, which
     * reads it.
     */
    public static final List<MavCommandSpec> ALL = ArrayUtils.asList(new MavCommandSpec[]{message(0, 50, "HEARTBEAT", "the hub's GCS heartbeat: keeps the autopilot's GCS failsafe content"), message(11, 89, "SET_MODE", "legacy mode change (ground stations)"), message(20, 214, "PARAM_REQUEST_READ", "read one parameter (the hub's parameter table)"), message(21, 159, "PARAM_REQUEST_LIST", "read all parameters"), message(23, 168, "PARAM_SET", "set a parameter from the map; ARMING_* only with remote arming on, see [RelayFilter]"), message(66, 148, "REQUEST_DATA_STREAM", "telemetry rates (older ground stations)"), message(69, 243, "MANUAL_CONTROL", "manual drive; only while the autopilot is armed or remote arming is on"), message(70, 124, "RC_CHANNELS_OVERRIDE", "manual drive (CONTRACT \u00a76); same rule as MANUAL_CONTROL"), message(75, 158, "COMMAND_INT", "commands, filtered by the CMD rows below"), message(76, 152, "COMMAND_LONG", "commands, filtered by the CMD rows below"), message(86, 5, "SET_POSITION_TARGET_GLOBAL_INT", "goto: the map's tap on the water"), message(111, 34, "TIMESYNC", "clock sync"), command(400, "COMPONENT_ARM_DISARM", "disarm always; ARM only while 'Allow remote arming' is on, on this phone"), command(176, "DO_SET_MODE", "mode change (HOLD = the red stop button, GUIDED, LOITER, RTL, MANUAL)"), command(511, "SET_MESSAGE_INTERVAL", "telemetry rates"), command(512, "REQUEST_MESSAGE", "one-off message (home position)"), command(246, "PREFLIGHT_REBOOT_SHUTDOWN", "reboot the autopilot only (param1 = 1); bootloader / shutdown refused"), command(42006, "FIXED_MAG_CAL_YAW", "compass fix from a known heading"), command(192, "DO_REPOSITION", "goto"), command(179, "DO_SET_HOME", "set home / return point")});

    /**
     * Message rows keyed by id, in ALL's order; if two rows shared an id, the later row's spec
     * would replace the earlier one but keep the earlier row's position.
     */
    public static final LinkedHashMap<Integer, MavCommandSpec> MESSAGES_BY_ID;
    public static final LinkedHashMap<Integer, MavCommandSpec> COMMANDS_BY_ID;
    static {
        List<MavCommandSpec> messages = new ArrayList<>();
        for (MavCommandSpec spec : ALL) {
            if (spec.kind == MavSpecKind.MSG) {
                messages.add(spec);
            }
        }
        // Whatever capacity is computed from the row count is raised to at least 16; capacity only
        // sizes the initial table and never limits how many rows it can hold.
        int capacity = a0_2.mapCapacity(m_2.sizeOrDefault(messages, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap<Integer, MavCommandSpec> result = new LinkedHashMap<>(capacity);
        for (MavCommandSpec spec : messages) {
            result.put(Integer.valueOf(spec.id), spec);
        }
        MESSAGES_BY_ID = result;
        // The second pass repeats the message steps for command rows, reusing the capacity and
        // result variables.
        List<MavCommandSpec> commands = new ArrayList<>();
        for (MavCommandSpec spec : ALL) {
            if (spec.kind == MavSpecKind.CMD) {
                commands.add(spec);
            }
        }
        capacity = a0_2.mapCapacity(m_2.sizeOrDefault(commands, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        result = new LinkedHashMap<>(capacity);
        for (MavCommandSpec spec : commands) {
            result.put(Integer.valueOf(spec.id), spec);
        }
        COMMANDS_BY_ID = result;
    }

    /**
     * Builds a command row; a length of -1 is the marker that separates it from a message.
     */
    public static MavCommandSpec command(int id, String name, String description) {
        return new MavCommandSpec(MavSpecKind.CMD, id, name, -1, description);
    }

    /**
     * Builds a message row; its argument order is id, length, name, which differs from command's
     * id, name.
     */
    public static MavCommandSpec message(int id, int length, String name, String description) {
        return new MavCommandSpec(MavSpecKind.MSG, id, name, length, description);
    }
}
