/*
 * Names the three permissions the app asks for: camera, media and location.
 */
package enums;

/** The three permission rows of the permission screen, in the order of its icons. */
public enum PermissionType {
    CAMERA,
    MEDIA,
    LOCATION
}
