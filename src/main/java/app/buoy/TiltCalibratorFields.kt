package app.buoy

import app.capture2.MountLockState
import app.capture2.TiltCalibrator

// The mount calibrator's fields under the names the capture sample handler uses for them.

/** Last speed over ground a fix gave (kept when a fix has none). */
internal var TiltCalibrator.speed: Float
    get() = elapsedSec.toFloat()
    set(value) { elapsedSec = value.toDouble() }

/** Last course over ground a fix gave (kept when a fix has none). */
internal var TiltCalibrator.course: Float
    get() = runningTotal.toFloat()
    set(value) { runningTotal = value.toDouble() }

/** The whole second of the last IMU sample taken as a calibration sample (-1 before any). */
internal var TiltCalibrator.lastSecond: Long
    get() = lastTimestampMs
    set(value) { lastTimestampMs = value }

/** Magnetic declination at the boat, null until a fix gave a position. */
internal var TiltCalibrator.declination: Double?
    get() = lastTiltDeg
    set(value) { lastTiltDeg = value }

/** The locked mount rotation, null until calibrated. */
internal var TiltCalibrator.rotationMatrix: Array<DoubleArray>?
    get() = mountCalibration
    set(value) { mountCalibration = value }

/** Count of consecutive samples that found the mount moved. */
internal var TiltCalibrator.startTime: Int
    get() = sampleCount
    set(value) { sampleCount = value }

internal var TiltCalibrator.state: MountLockState
    get() = mountLockState
    set(value) { mountLockState = value }

internal var TiltCalibrator.stable: Boolean
    get() = stationary
    set(value) { stationary = value }
