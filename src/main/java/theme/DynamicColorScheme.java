/*
 * Combines several unrelated callback implementations with color-scheme helpers in one class. The
 * index set by a constructor affects only buildTone. The other interface methods ignore it:
 * several do nothing or return null, adjustBounds and createColorSpec compute transition geometry,
 * and the settings methods log fetch failures and build a one-hour settings cache. Static and
 * instance helpers create named SchemeColor entries from accessor pairs, contrast levels and
 * related colors, and the instance helpers pass this object to RelatedColors.
 * computeTonalLightness runs a color through an appearance model against a background chosen by
 * dark or light mode, then caps the resulting tone.
 */
package theme;

import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import features.FeatureFlags;

import com.google.android.gms.internal.ads.j3_2;

import app.reminder.ui.ReminderDefaults;

import settings.AppSettings;
import settings.SettingsParser;

import org.json.JSONObject;

import transition.BoundsEvaluator;
import transition.Interpolator;

import session.SessionSettings;

import components.ProvidedComponent;

import palette.ColorAppearance;
import palette.ColorMath;
import palette.ContrastLevels;
import palette.RelatedColors;
import palette.SchemeAccessor;
import palette.SchemeColor;
import palette.SchemeResolver;
import palette.SchemeSelector;
import palette.SchemeSpec;
import palette.ToneColor;
import palette.ViewingParams;

import geometry.Bounds;
import tasks.TaskSource;
import javax.inject.Provider;

import java.util.Objects;

public final class DynamicColorScheme implements transition.AlphaEvaluator, BoundsEvaluator, tasks.TaskCallback, analytics.AnalyticsLogger, events.EventLog, SettingsParser, Provider {
    public static DynamicColorScheme instance;
    /**
     * Read only by buildTone, where 4 selects one branch and every other value selects the other.
     */
    public int index;

    @Override
    public final void onStart() {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Bounds createColorSpec(
            float sat,
            float lit,
            float hue,
            float minBright,
            float maxBright,
            float contrast,
            float vibrancy) {
        float scaled = Interpolator.interpolate(minBright, contrast, lit, hue, sat, true);
        // Every component is derived from scaled. For example, scaled 10, minBright 2 and contrast
        // 5 give (5, 2, 10, maxBright·5, 10, vibrancy·2). Because this is float division, a zero
        // minBright or contrast yields infinity or NaN rather than an exception.
        return new Bounds(
                scaled / minBright,
                scaled / contrast,
                scaled,
                maxBright * (scaled / minBright),
                scaled,
                vibrancy * (scaled / contrast));
    }

    @Override
    public final boolean isValidSpec(Bounds spec) {
        float minChroma = spec.startHeight;
        float maxChroma = spec.endHeight;

        // Valid only when startHeight is strictly greater than endHeight: start 4 and end 3 return
        // true, while equal heights of 4 and 4 return false.
        return minChroma > maxChroma;
    }

    @Override
    public final j3_2 buildTone(float targetLstar, float change, float scale) {
        switch (index) {
            case 4:
                // Index 4 fixes the first value at 255, interpolates only the second with bounds 0
                // and 255, and marks the result true.
                int r = Interpolator.interpolateInt(change, scale, targetLstar, 0, 255);
                return new j3_2(255, r, true);

            default:
                // Other indexes interpolate the same inputs twice with the bound arguments
                // swapped, 255 then 0 and 0 then 255, and mark the result false.
                int color = Interpolator.interpolateInt(change, scale, targetLstar, 255, 0);
                int color2 = Interpolator.interpolateInt(change, scale, targetLstar, 0, 255);
                return new j3_2(color, color2, false);
        }
    }

    @Override
    public final void logEvent(String name, long value) {
    }

    @Override
    public final void logCrashlyticsEvent(Bundle params) {
        // The message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object get() {
        return new ProvidedComponent();
    }

    @Override
    public final Object handleSettingsResult(TaskSource task) {
        if (!task.isSuccessful()) {
            // A failed task only logs its exception; the method returns null whether or not the
            // task succeeded.
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public final AppSettings createSettingsFromJson(
            ReminderDefaults settings, JSONObject json) {
        // The JSON argument is ignored, so the result depends only on createSettingsCache and the
        // clock.
        return createSettingsCache(settings);
    }

    @Override
    public final void adjustBounds(
            RectF bounds,
            float fraction,
            Bounds spec) {
        // Using the absolute height difference makes the shift independent of which end is taller.
        // Heights 10 and 4 with fraction 0.5 reduce bottom by 3, and the passed RectF is changed
        // in place.
        float f = Math.abs(spec.endHeight - spec.startHeight);
        bounds.bottom -= f * fraction;
    }

    public DynamicColorScheme() {
        this(9);
    }

    public DynamicColorScheme(int i) {
        this.index = i;
    }

    // Keeps 13, 15-24 and 26-29 as the index; every other value falls back to 12.
    public DynamicColorScheme(int i, int ignored) {
        this(i >= 13 && i <= 29 && i != 14 && i != 25 ? i : 12);
    }

    public static AppSettings createSettingsCache(ReminderDefaults defaults) {
        SessionSettings session = new SessionSettings(8, 4);
        FeatureFlags flags = new FeatureFlags(true, false);

        // The null check runs after the session and flags are built, so a null defaults still
        // throws NullPointerException.
        Objects.requireNonNull(defaults);
        // The cache expires one hour (3,600,000 ms) after the current wall-clock time; the
        // remaining settings are fixed constants.
        long expiresAt = System.currentTimeMillis() + 3_600_000L;
        return new AppSettings(expiresAt, session, flags, 10.0, 1.2, 60);
    }

    public static boolean isFirstVariant(SchemeSpec spec) {
        return spec.variant == 1;
    }

    public static boolean isSpecialTone(SchemeSpec spec) {
        int variant = spec.variant;
        // Only variants 6 and 7 count; any other value returns false.
        return variant == 6 || variant == 7;
    }

    // Views the color under the scheme's viewing conditions and caps tones that prefer a light foreground at 49.
    public static double computeTonalLightness(ToneColor color, SchemeSpec spec) {
        double tone;
        if (spec.isDark) {
            // Dark schemes view the color against background tone 30, light schemes against 80.
            tone = 30.0;
        } else {
            tone = 80.0;
        }

        ViewingParams params = ViewingParams.withBackgroundTone(tone);
        ColorAppearance cam = ColorAppearance.fromArgb(color.argb);
        double mValue = cam.chroma;
        double lValue = cam.lightness;
        // t is chroma divided by the square root of lightness over 100. It is forced to 0 when
        // either value is 0, which avoids a division by zero at lightness 0.
        double t = mValue == 0.0 || lValue == 0.0 ? 0.0 : mValue / Math.sqrt(lValue / 100.0);
        // From here the appearance model is undone under params, turning lightness, chroma and hue
        // back into per-channel responses.
        double alpha = Math.pow(t / Math.pow(1.64 - Math.pow(0.29, params.backgroundRatio), 0.73), 1.1111111111111112);
        double hue = Math.toRadians(cam.hue);
        double etHue = 0.25 * (Math.cos(hue + 2.0) + 3.8);
        double ac = params.achromaticWhite * Math.pow(lValue / 100.0, 1.0 / params.surround / params.exponent);
        double p1 = 3846.153846153846 * etHue * 1.0 * params.chromaticInduction;
        double p2 = ac / params.brightnessInduction;
        double sinHue = Math.sin(hue);
        double cosHue = Math.cos(hue);
        double gamma = 23.0 * (p2 + 0.305) * alpha / ((alpha * 108.0 * sinHue) + ((11.0 * alpha * cosHue) + (p1 * 23.0)));
        double a = gamma * cosHue;
        double b = gamma * sinHue;
        double pm = 460.0 * p2;
        double pr1 = ((288.0 * b) + ((451.0 * a) + pm)) / 1403.0;
        double pg1 = (pm - (891.0 * a) - (261.0 * b)) / 1403.0;
        double pb1 = (pm - (220.0 * a) - (6300.0 * b)) / 1403.0;
        // Each channel reverses the response compression: signum restores the sign lost by abs,
        // and max(0, …) keeps the power base non-negative.
        double pr = 100.0 / params.luminanceAdaptation * Math.signum(pr1) * Math.pow(Math.max(0.0, (27.13 * Math.abs(pr1)) / (400.0 - Math.abs(pr1))), 2.380952380952381);
        double pg = 100.0 / params.luminanceAdaptation * Math.signum(pg1) * Math.pow(Math.max(0.0, (27.13 * Math.abs(pg1)) / (400.0 - Math.abs(pg1))), 2.380952380952381);
        double pb = 100.0 / params.luminanceAdaptation * Math.signum(pb1) * Math.pow(Math.max(0.0, (27.13 * Math.abs(pb1)) / (400.0 - Math.abs(pb1))), 2.380952380952381);
        double rf = pr / params.discountFactors[0];
        double gf = pg / params.discountFactors[1];
        double bff = pb / params.discountFactors[2];
        double[][] m = ColorAppearance.coneToXyz;
        double x = (m[0][0] * rf) + (m[0][1] * gf) + (m[0][2] * bff);
        double y = (m[1][0] * rf) + (m[1][1] * gf) + (m[1][2] * bff);
        double z2 = (m[2][0] * rf) + (m[2][1] * gf) + (m[2][2] * bff);
        double[] xyz = {x, y, z2};
        ColorAppearance a2 = ColorAppearance.fromXyz(xyz[0], xyz[1], xyz[2], ViewingParams.defaultConditions);
        // The new color keeps the hue and chroma read under default conditions, while its tone is
        // CIE L* from Y, computed as 116·f(Y/100) − 16.
        ToneColor fromJch = ToneColor.of(a2.hue, a2.chroma, (ColorMath.labF(xyz[1] / 100.0) * 116.0) - 16.0);

        double d = 49.0;
        // When the original tone prefers a light foreground and the recomputed tone rounds above
        // 49, the original is kept, capped at 49 if it also rounds above 49; otherwise the
        // recomputed tone gets the same cap. For example, if prefersLightForeground holds, an
        // original of 45 with a recomputed 52 returns 45, while 51 with 52 returns 49.
        if (SchemeColor.prefersLightForeground(color.tone) && Math.round(fromJch.tone) > 49) {
            double originalTone = color.tone;
            if (SchemeColor.prefersLightForeground(originalTone) && Math.round(originalTone) > 49) {
                return d;
            }
            return originalTone;
        }
        double adjustedTone = fromJch.tone;
        if (SchemeColor.prefersLightForeground(adjustedTone) && Math.round(adjustedTone) > 49) {
            return d;
        }
        return fromJch.tone;
    }

    public static SchemeColor createSurfaceScheme(SchemeSpec tone) {
        SchemeColor surfaceScheme;
        // Dark specs get surface_bright built on SchemeSelector 26 and 27, light specs get
        // surface_dim on SchemeResolver 6 and 7, and neither sets related colors or contrast
        // levels.
        if (tone.isDark) {
            surfaceScheme = new SchemeColor("surface_bright", new SchemeSelector(26), new SchemeSelector(27), true, null, null, null);
        } else {
            surfaceScheme = new SchemeColor("surface_dim", new SchemeResolver(6), new SchemeResolver(7), true, null, null, null);
        }
        return surfaceScheme;
    }

    public static SchemeColor createInverseSurfaceScheme() {
        // Static because it refers to no scheme object; it is the only entry here whose fourth
        // argument is false.
        return new SchemeColor("inverse_surface", new SchemeAccessor(8), new SchemeAccessor(9), false, null, null, null);
    }

    public final SchemeColor createErrorScheme() {
        // Error, primary, secondary and tertiary use contrast levels 3.0, 4.5, 7.0 and 11.0, while
        // their container variants use 1.0, 1.0, 3.0 and 7.0.
        return new SchemeColor("error", new SchemeAccessor(10), new SchemeAccessor(11), true, new RelatedColors(this, 5), new ContrastLevels(3.0, 4.5, 7.0, 11.0), new RelatedColors(this, 6));
    }

    public final SchemeColor createErrorContainerScheme() {
        return new SchemeColor("error_container", new SchemeResolver(14), new SchemeResolver(15), true, new RelatedColors(this, 27), new ContrastLevels(1.0, 1.0, 3.0, 7.0), new RelatedColors(this, 28));
    }

    public final SchemeColor createPrimaryScheme() {
        return new SchemeColor("primary", new SchemeAccessor(18), new SchemeAccessor(19), true, new RelatedColors(this, 9), new ContrastLevels(3.0, 4.5, 7.0, 11.0), new RelatedColors(this, 10));
    }

    public final SchemeColor createPrimaryContainerScheme() {
        // The two RelatedColors of each entry take consecutive codes, here 0 and 1, and are tied
        // to this scheme object.
        return new SchemeColor("primary_container", new SchemeAccessor(0), new SchemeAccessor(1), true, new RelatedColors(this, 0), new ContrastLevels(1.0, 1.0, 3.0, 7.0), new RelatedColors(this, 1));
    }

    public final SchemeColor createSecondaryScheme() {
        return new SchemeColor("secondary", new SchemeAccessor(4), new SchemeAccessor(5), true, new RelatedColors(this, 2), new ContrastLevels(3.0, 4.5, 7.0, 11.0), new RelatedColors(this, 3));
    }

    public final SchemeColor createSecondaryContainerScheme() {
        // Secondary and tertiary entries build their accessors from SchemeSelector, while primary
        // ones use SchemeAccessor.
        return new SchemeColor("secondary_container", new SchemeSelector(24), new SchemeSelector(25), true, new RelatedColors(this, 23), new ContrastLevels(1.0, 1.0, 3.0, 7.0), new RelatedColors(this, 24));
    }

    public final SchemeColor createTertiaryScheme() {
        return new SchemeColor("tertiary", new SchemeSelector(18), new SchemeSelector(19), true, new RelatedColors(this, 21), new ContrastLevels(3.0, 4.5, 7.0, 11.0), new RelatedColors(this, 22));
    }

    public final SchemeColor createTertiaryContainerScheme() {
        return new SchemeColor("tertiary_container", new SchemeSelector(15), new SchemeSelector(16), true, new RelatedColors(this, 17), new ContrastLevels(1.0, 1.0, 3.0, 7.0), new RelatedColors(this, 18));
    }
}
