package app;

/**
 * The Android details in a BaseClientInfo.
 */
public class AndroidClientInfo {
}
