/*
 * Sends captured data for a device serial to the race API, with the call chosen by mode. Mode 0
 * uploads the bytes through uploadCsvGzipped$default under modelName, and any other mode calls
 * solveVrsCapture. Both attach a summary built from the two states. q copies the task onto a new
 * continuation and j runs that copy's body at once, so each run creates its own RaceApiClient.
 */
package app.survey;

import app.race2.RaceApiClient;

import app.survey3.SurveyUtils;

public final class ModelSubmitTask extends ta.i_2 implements bb.e_2 {
    public final int mode;
    public final String serial;
    public final byte[] data;
    public final String modelName;
    public final z1.r0_2 firstState;
    public final z1.r0_2 secondState;

    /**
     * data and modelName are passed to the client as given, and the two states are read only when
     * the summary is built.
     */
    public ModelSubmitTask(String serial, byte[] data, String modelName, z1.r0_2 firstState,
                           z1.r0_2 secondState, ra.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.serial = serial;
        this.data = data;
        this.modelName = modelName;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (mode) {
            case 0:
                z1.r0_2 mutableState = secondState;
                return new ModelSubmitTask(serial, data, modelName, firstState, mutableState, continuation, 0);
            default:
                z1.r0_2 mutableState2 = secondState;
                return new ModelSubmitTask(serial, data, modelName, firstState, mutableState2, continuation, 1);
        }
    }

    @Override
    public final Object s(Object obj) {
        z1.r0_2 mutableStateSecondState = secondState;
        z1.r0_2 mutableStateFirstState = firstState;
        switch (mode) {
            case 0:
                a.a_2.R(obj);
                RaceApiClient raceApiClient = new RaceApiClient(serial);
                // The summary is built when the body runs, so it reflects the states' values at
                // execution time, not at construction.
                String summary = SurveyUtils.buildSummary(mutableStateFirstState, mutableStateSecondState);
                // The client's result is returned unchanged as this task's result.
                return RaceApiClient.uploadCsvGzipped$default(raceApiClient, data, modelName, true, null, false, summary, null, 216);
            default:
                a.a_2.R(obj);
                RaceApiClient raceApiClient2 = new RaceApiClient(serial);
                String summary2 = SurveyUtils.buildSummary(mutableStateFirstState, mutableStateSecondState);
                // The arguments go in this order: model name, then summary, then data.
                return raceApiClient2.solveVrsCapture(modelName, summary2, data);
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = mode;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (i) {
            case 0:
                return ((ModelSubmitTask) q(coroutineScope, continuation)).s(na.q_2.a);
            default:
                return ((ModelSubmitTask) q(coroutineScope, continuation)).s(na.q_2.a);
        }
    }
}
