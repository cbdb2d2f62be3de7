// Stands for: androidx.compose.runtime.snapshots.Snapshot (handed to apply observers); the stand-in keeps no snapshots.
package j2;

public class i_2 {
}
