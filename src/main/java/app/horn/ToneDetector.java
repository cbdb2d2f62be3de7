/*
 * Locates the onset of a 2400 Hz tone in recorded 16-bit PCM at 48 kHz. nanosToFrame maps clock
 * time to a sample index through the anchor pair, or through the fallback pair while anchorFrame
 * is still -1. detectPeakNanos copies the samples under this object's lock, converts the time
 * range to frames and measures the tone power in each window. It then converts the first strong
 * window back to nanoseconds with the same pair, or returns null.
 */
package app.horn;

import android.media.AudioManager;
import android.media.MediaRecorder;

import java.util.Arrays;
import java.util.Objects;

public final class ToneDetector {

    public final int audioSource;

    private static final int MAX_SECONDS = 8;
    /**
     * 8 * 48000 = 384000 samples, fixed at construction.
     */
    private static final int PCM_SIZE = MAX_SECONDS * ToneDetector.SAMPLE_RATE;
    /**
     * 48 samples at 48 kHz makes each window 1 ms long.
     */
    private static final int windowSize = 48;

    public short[] samples;
    public volatile int sampleCount;

    public volatile long anchorFrame = -1L;
    public volatile long anchorTimeNanos;
    public volatile long fallbackFrame = -1L;
    public volatile long fallbackTimeNanos;

    public ToneDetector(AudioManager audioManager) {
        // UNPROCESSED is used only when the AudioManager property reads exactly "true"; otherwise
        // VOICE_RECOGNITION is used.
        audioSource =
            Objects.equals(audioManager.getProperty(AudioManager.PROPERTY_SUPPORT_AUDIO_SOURCE_UNPROCESSED), "true")
                ? MediaRecorder.AudioSource.UNPROCESSED : MediaRecorder.AudioSource.VOICE_RECOGNITION;
        samples = new short[PCM_SIZE];
    }

    public final long nanosToFrame(long timeNanos) {
        if (anchorFrame >= 0) {
            // Multiplying before dividing keeps sub-frame precision. Example: anchor frame 1000 at
            // time T, so T + 1_000_000 ns gives 1000 + 1_000_000 * 48000 / 1e9 = 1048.
            return anchorFrame + (timeNanos - anchorTimeNanos) * SAMPLE_RATE / 1_000_000_000L;
        } else {
            return fallbackFrame + (timeNanos - fallbackTimeNanos) * SAMPLE_RATE / 1_000_000_000L;
        }
    }

    public Thread recordThread;
    // volatile, this class is touched from multiple threads
    public volatile boolean recording;

    public final Long detectPeakNanos(long startNanos, long endNanos) {
        short[] snap;
        synchronized (this) {
            snap = Arrays.copyOf(samples, sampleCount);
        }
        // Frames are clamped to the copied sample range; if hi ends up below lo, n becomes 0.
        int lo = Math.max((int) nanosToFrame(startNanos), 0);
        int hi = Math.min((int) nanosToFrame(endNanos), snap.length);

        int first = lo;
        // Samples past the last whole window are ignored.
        int n = Math.max((hi - lo) / windowSize, 0);

        // Goertzel power at the beacon frequency, one value per window
        double[] psd = new double[n];
        // 2cos(2π·2400/48000) = 2cos(π/10), about 1.902.
        double coefficient = 2.0 * Math.cos(2.0 * Math.PI * BEACON_FREQ_HZ / SAMPLE_RATE);
        for (int k = 0; k < n; k++) {
            int start = first + k * windowSize;
            int end = start + windowSize;
            double u1 = 0.0;
            double u2 = 0.0;
            for (int i = start; i < end; i++) {
                // Samples are scaled into [-1, 1) before entering the Goertzel recurrence.
                double u0 = coefficient * u1 + snap[i] / 32768.0 - u2;
                u2 = u1;
                u1 = u0;
            }
            // This is the squared magnitude at the beacon frequency for the window.
            psd[k] = u1 * u1 + u2 * u2 - u1 * coefficient * u2;
        }

        // Fewer than 20 windows (20 ms) is too little for a floor estimate, so the method returns
        // null.
        if (n < 20) return null;

        // the median window power is taken as the noise floor
        double[] sortedPower = psd.clone();
        Arrays.sort(sortedPower);
        // For an even n this takes the upper median. The 1e-12 lower bound keeps the ratio below
        // from dividing by zero.
        double floor = Math.max(sortedPower[n / 2], 1e-12);
        double detailPeak = psd[0];
        for (int k = 1; k < n; k++) {
            detailPeak = Math.max(detailPeak, psd[k]);
        }
        // Example: a peak 100 times the floor gives 20 dB, which just passes.
        double detailFrequency = 10.0 * Math.log10(detailPeak / floor);
        if (detailFrequency < DETAIL_FREQUENCY_DB) return null;

        // onset: first window clearly above the floor and not far below the peak
        double threshold = Math.max(floor * Math.pow(10.0, PEAK_OVER_FLOOR_DB / 10.0),
            detailPeak / Math.pow(10.0, PEAK_OVER_DETAIL_DB / 10.0));

        int k = -1;
        for (int j = 0; j < n; j++) {
            if (psd[j] >= threshold) {
                k = j;
                break;
            }
        }
        if (k < 0) return null;

        // The onset is the start of the chosen window, so timing resolution is one window (1 ms).
        int peakSample = first + k * windowSize;
        long frame = peakSample;
        // This inverts nanosToFrame using the same anchor-or-fallback choice.
        if (anchorFrame >= 0) return anchorTimeNanos + (frame - anchorFrame) * 1_000_000_000L / SAMPLE_RATE;
        else return fallbackTimeNanos + (frame - fallbackFrame) * 1_000_000_000L / SAMPLE_RATE;
    }

    private static final int SAMPLE_RATE = 48000;
    private static final double BEACON_FREQ_HZ = 2400.0;

    // margin of the onset threshold over the noise floor
    private static final double PEAK_OVER_FLOOR_DB = 15.0;
    // minimum peak-to-floor ratio for a detection
    private static final double DETAIL_FREQUENCY_DB = 20.0;
    // how far below the peak the onset threshold may lie
    private static final double PEAK_OVER_DETAIL_DB = 13.0;
}
