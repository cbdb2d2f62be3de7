package lt.velroren.app.screens

/** The value a screen's result state holds, handed to the callback waiting for it. */
fun collectResult(state: z1.r0_2<*>): Any? = state.value
