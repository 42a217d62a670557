/*
 * Receives a single ResultData through onResult; implementers decide what to do with it.
 */
package app.callback;

import results.ResultData;

public interface ChipCallback {
    void onResult(ResultData result);
}
