// STAND-IN for ML Kit's module check (Google Play services; absent here): the barcode scanner is
// never the bundled (thick) one on this host.
package platform;

public final class ModuleInfo {
    private ModuleInfo() {
    }

    public static boolean isThickClient() {
        return false;
    }
}
