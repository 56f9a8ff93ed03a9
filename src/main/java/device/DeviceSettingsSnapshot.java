/*
 * Captures a fixed set of Android device settings from the System, Global and Secure tables into
 * public fields, all in one constructor pass. Settings read with getInt go into int fields, each
 * with its own fallback value. Settings read with getString are passed through CharArrays.read and
 * stored in char-array fields. A few keys are read only on certain SDK levels, so those fields
 * stay null elsewhere. The constructor is package-private, so only code in the device package can
 * build a snapshot, and no field is re-read after construction.
 */
package device;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Snapshot of a set of system, global and secure settings values.
 */
public final class DeviceSettingsSnapshot {
    /**
     * Each int field holds what getInt parsed, or the fallback passed for that key when the
     * setting is absent or not an integer. For most keys that fallback is 0, so 0 can mean either
     * a stored 0 or no usable value.
     */
    public int accelerometerRotation;
    public int bluetoothDiscoverability;
    public int bluetoothDiscoverabilityTimeout;
    public int dateFormat;
    /**
     * Each char-array field holds whatever CharArrays.read makes of the raw string from getString,
     * and that string is null when the key has no stored value. dtmfToneType, vibrateWhenRinging
     * and dataRoaming also stay null when their SDK check skips the read.
     */
    public char[] dtmfToneType;
    public char[] dtmfTone;
    public int endButtonBehavior;
    public char[] fontScale;
    public char[] hapticFeedbackEnabled;
    public char[] modeRingerStreamsAffected;
    public char[] notificationSound;
    public char[] muteStreamsAffected;
    public char[] ringtone;
    public char[] screenBrightness;
    public char[] screenBrightnessMode;
    public char[] screenOffTimeout;
    public char[] soundEffectsEnabled;
    public int autoCaps;
    public int autoPunctuate;
    public int autoReplace;
    public char[] showPassword;
    public char[] time12_24;
    public char[] userRotation;
    public int vibrateOn;
    public char[] vibrateWhenRinging;
    public char[] adbEnabled;
    public char[] airplaneModeRadios;
    public int alwaysFinishActivities;
    public int animatorDurationScale;
    public char[] autoTime;
    public char[] autoTimeZone;
    public char[] developmentSettingsEnabled;
    public int httpProxy;
    public int networkPreference;
    public char[] stayOnWhilePluggedIn;
    public int transitionAnimationScale;
    public char[] usbMassStorageEnabled;
    public int useGoogleMail;
    public int waitForDebugger;
    public char[] wifiNetworksAvailableNotificationOn;
    public char[] accessibilityEnabled;
    public char[] speakPassword;
    public char[] allowedGeolocationOrigins;
    public char[] defaultInputMethod;
    public int enabledInputMethods;
    public int inputMethodSelectorVisibility;
    public char[] installNonMarketApps;
    public int locationMode;
    public int accessibilityDisplayInversionEnabled;
    public int enabledAccessibilityServices;
    public int skipFirstUseHints;
    public int ttsDefaultPitch;
    public int ttsDefaultRate;
    public int ttsDefaultSynth;
    public int ttsEnabledPlugins;
    public char[] dataRoaming;
    public char[] deviceProvisioned;

    /**
     * Each assignment is a separate provider query, run in source order: System keys first, then
     * Global, then Secure. data_roaming is read from Global near the end, and the Secure
     * device_provisioned read comes last.
     */
    DeviceSettingsSnapshot(Context context) {
        // cr serves the Global and Secure reads, while each System read asks the context for its
        // resolver again.
        ContentResolver cr = context.getContentResolver();
        // accelerometer_rotation falls back to -1 rather than the usual 0, so a missing value
        // shows as -1 instead of looking like a stored 0.
        this.accelerometerRotation = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", -1);
        this.bluetoothDiscoverability = Settings.System.getInt(context.getContentResolver(), "bluetooth_discoverability", 0);
        this.bluetoothDiscoverabilityTimeout = Settings.System.getInt(context.getContentResolver(), "bluetooth_discoverability_timeout", 0);
        this.dateFormat = Settings.System.getInt(context.getContentResolver(), "date_format", 0);
        // This read runs only on SDK 23 or later. On older devices no query is made and the field
        // keeps Java's default of null.
        if (Build.VERSION.SDK_INT >= 23) {
            this.dtmfToneType = CharArrays.read(Settings.System.getString(context.getContentResolver(), "dtmf_tone_type"));
        }
        // dtmf_tone is read on every SDK level, even though the dtmf_tone_type read above it is
        // gated.
        this.dtmfTone = CharArrays.read(Settings.System.getString(context.getContentResolver(), "dtmf_tone"));
        this.endButtonBehavior = Settings.System.getInt(context.getContentResolver(), "end_button_behavior", 0);
        this.fontScale = CharArrays.read(Settings.System.getString(context.getContentResolver(), "font_scale"));
        this.hapticFeedbackEnabled = CharArrays.read(Settings.System.getString(context.getContentResolver(), "haptic_feedback_enabled"));
        this.modeRingerStreamsAffected = CharArrays.read(Settings.System.getString(context.getContentResolver(), "mode_ringer_streams_affected"));
        this.notificationSound = CharArrays.read(Settings.System.getString(context.getContentResolver(), "notification_sound"));
        this.muteStreamsAffected = CharArrays.read(Settings.System.getString(context.getContentResolver(), "mute_streams_affected"));
        this.ringtone = CharArrays.read(Settings.System.getString(context.getContentResolver(), "ringtone"));
        this.screenBrightness = CharArrays.read(Settings.System.getString(context.getContentResolver(), "screen_brightness"));
        this.screenBrightnessMode = CharArrays.read(Settings.System.getString(context.getContentResolver(), "screen_brightness_mode"));
        this.screenOffTimeout = CharArrays.read(Settings.System.getString(context.getContentResolver(), "screen_off_timeout"));
        this.soundEffectsEnabled = CharArrays.read(Settings.System.getString(context.getContentResolver(), "sound_effects_enabled"));
        this.autoCaps = Settings.System.getInt(context.getContentResolver(), "auto_caps", 0);
        // auto_punctuate also falls back to -1, while the neighbouring auto_caps and auto_replace
        // fall back to 0.
        this.autoPunctuate = Settings.System.getInt(context.getContentResolver(), "auto_punctuate", -1);
        this.autoReplace = Settings.System.getInt(context.getContentResolver(), "auto_replace", 0);
        this.showPassword = CharArrays.read(Settings.System.getString(context.getContentResolver(), "show_password"));
        this.time12_24 = CharArrays.read(Settings.System.getString(context.getContentResolver(), "time_12_24"));
        this.userRotation = CharArrays.read(Settings.System.getString(context.getContentResolver(), "user_rotation"));
        this.vibrateOn = Settings.System.getInt(context.getContentResolver(), "vibrate_on", 0);
        if (Build.VERSION.SDK_INT >= 23) {
            this.vibrateWhenRinging = CharArrays.read(Settings.System.getString(context.getContentResolver(), "vibrate_when_ringing"));
        }
        // Global reads begin here and all go through the cached cr.
        this.adbEnabled = CharArrays.read(Settings.Global.getString(cr, "adb_enabled"));
        this.airplaneModeRadios = CharArrays.read(Settings.Global.getString(cr, "airplane_mode_radios"));
        this.alwaysFinishActivities = Settings.Global.getInt(cr, "always_finish_activities", 0);
        // animator_duration_scale is the only key here with a fallback of 1, whereas
        // transition_animation_scale below falls back to 0.
        this.animatorDurationScale = Settings.Global.getInt(cr, "animator_duration_scale", 1);
        this.autoTime = CharArrays.read(Settings.Global.getString(cr, "auto_time"));
        this.autoTimeZone = CharArrays.read(Settings.Global.getString(cr, "auto_time_zone"));
        this.developmentSettingsEnabled = CharArrays.read(Settings.Global.getString(cr, "development_settings_enabled"));
        this.httpProxy = Settings.Global.getInt(cr, "http_proxy", 0);
        this.networkPreference = Settings.Global.getInt(cr, "network_preference", 0);
        this.stayOnWhilePluggedIn = CharArrays.read(Settings.Global.getString(cr, "stay_on_while_plugged_in"));
        this.transitionAnimationScale = Settings.Global.getInt(cr, "transition_animation_scale", 0);
        this.usbMassStorageEnabled = CharArrays.read(Settings.Global.getString(cr, "usb_mass_storage_enabled"));
        this.useGoogleMail = Settings.Global.getInt(cr, "use_google_mail", 0);
        this.waitForDebugger = Settings.Global.getInt(cr, "wait_for_debugger", 0);
        this.wifiNetworksAvailableNotificationOn = CharArrays.read(Settings.Global.getString(cr, "wifi_networks_available_notification_on"));
        // From here the reads switch to Settings.Secure, except data_roaming below, which comes
        // from Settings.Global.
        this.accessibilityEnabled = CharArrays.read(Settings.Secure.getString(cr, "accessibility_enabled"));
        this.speakPassword = CharArrays.read(Settings.Secure.getString(cr, "speak_password"));
        this.allowedGeolocationOrigins = CharArrays.read(Settings.Secure.getString(cr, "allowed_geolocation_origins"));
        this.defaultInputMethod = CharArrays.read(Settings.Secure.getString(cr, "default_input_method"));
        this.enabledInputMethods = Settings.Secure.getInt(cr, "enabled_input_methods", 0);
        this.inputMethodSelectorVisibility = Settings.Secure.getInt(cr, "input_method_selector_visibility", 0);
        this.installNonMarketApps = CharArrays.read(Settings.Secure.getString(cr, "install_non_market_apps"));
        this.locationMode = Settings.Secure.getInt(cr, "location_mode", 0);
        this.accessibilityDisplayInversionEnabled = Settings.Secure.getInt(cr, "accessibility_display_inversion_enabled", 0);
        this.enabledAccessibilityServices = Settings.Secure.getInt(cr, "enabled_accessibility_services", 0);
        this.skipFirstUseHints = Settings.Secure.getInt(cr, "skip_first_use_hints", 0);
        this.ttsDefaultPitch = Settings.Secure.getInt(cr, "tts_default_pitch", 0);
        this.ttsDefaultRate = Settings.Secure.getInt(cr, "tts_default_rate", 0);
        this.ttsDefaultSynth = Settings.Secure.getInt(cr, "tts_default_synth", 0);
        this.ttsEnabledPlugins = Settings.Secure.getInt(cr, "tts_enabled_plugins", 0);
        // This gate runs the opposite way to the others: data_roaming is read only at SDK 30 or
        // below, so on newer releases the field stays null.
        if (Build.VERSION.SDK_INT <= 30) {
            this.dataRoaming = CharArrays.read(Settings.Global.getString(cr, "data_roaming"));
        }
        // device_provisioned is read last and has no SDK check, so it is queried on every level.
        this.deviceProvisioned = CharArrays.read(Settings.Secure.getString(cr, "device_provisioned"));
    }
}
