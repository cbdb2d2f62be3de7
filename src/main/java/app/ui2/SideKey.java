package app.ui2;

/**
 * Phone keys and settings that can get in the way of the glove controls: the power key's camera
 * shortcut, the side key's assistant, and touch protection. Each opens its own settings screen.
 */
public enum SideKey {
    POWER_CAMERA,
    SIDE_ASSISTANT,
    TOUCH_PROTECTION
}
