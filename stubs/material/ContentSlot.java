// Stand-in for a library class the callers do not name (unclear): argument type in UploadRowContent ctor (slot); app-side.
// Only the members its callers use, as plain holders.
package material;

public class ContentSlot {
}
