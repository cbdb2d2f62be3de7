// Stand-in for androidx.camera.view.PreviewView.ImplementationMode.
package z0;

public enum f_2 { PERFORMANCE, COMPATIBLE }
