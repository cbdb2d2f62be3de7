/*
 * Suspending loops that drive Compose state from timers, writing into a MutableState so
 * composables that read it recompose on each tick. Most never return and stop only when their
 * coroutine is cancelled. The loop below ends by itself once AlertHelper.remainingMillis reports
 * no time left.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.race2.AlertHelper
import app.race2.RaceController
import kotlinx.coroutines.delay

 suspend fun countUpEverySecond(holder: MutableState<Int>) { while(true) { delay(1000); holder.value += 1 } }

 /**
  * Reads before waiting, so the holder gets a race time as soon as the loop starts.
  */
 suspend fun pollRaceNowEvery200ms(holder: MutableState<Long>) { while(true) { holder.value = RaceController.getRaceNowMs(); delay(200) } }

 /**
  * Waits first, so the holder keeps its initial value for the first second.
  */
 suspend fun clockEverySecond(holder: MutableState<Long>) { while(true) { delay(1000); holder.value = System.currentTimeMillis() } }

 suspend fun countUpEverySecondA(holder: MutableState<Int>) { while(true) { delay(1000); holder.value += 1 } }

 suspend fun countUpEverySecondB(holder: MutableState<Int>) { while(true) { delay(1000); holder.value += 1 } }

// Updates the clock every 500 ms until no alert time remains.
suspend fun countdownAlertTicks(holder: MutableState<Long>) { while(true) { if (AlertHelper.remainingMillis(System.currentTimeMillis()) <= 0) { holder.value = System.currentTimeMillis(); break }; delay(500); holder.value = System.currentTimeMillis() } }

suspend fun countUpEvery500ms(holder: MutableState<Int>) { while(true) { delay(500); holder.value += 1 } }

suspend fun countUpStepsEvery500ms(holder: MutableState<Int>) { while(true) { delay(500); holder.value += 1 } }

/**
 * When remainingMillis is zero or below, it writes the time once more and returns.
 */
suspend fun clockUntilRudderEnd(holder: MutableState<Long>) { while(true) { if (AlertHelper.remainingMillis(System.currentTimeMillis()) <= 0) { holder.value = System.currentTimeMillis(); break }; delay(500); holder.value = System.currentTimeMillis() } }

/**
 * Each count stands for one period, so a value of 4 means at least 10000 ms have passed.
 */
suspend fun countUpEvery2500ms(holder: MutableState<Int>) { while(true) { delay(2500); holder.value += 1 } }

suspend fun countUpEvery2000ms(holder: MutableState<Int>) { while(true) { delay(2000); holder.value += 1 } }
