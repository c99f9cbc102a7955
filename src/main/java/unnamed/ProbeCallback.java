package unnamed;

import android.os.Bundle;

/**
 * Receives the outcome of one ordered-broadcast probe: the final result code and the result
 * extras (null when the send itself failed).
 */
public interface ProbeCallback {
    void onResult(int resultCode, Bundle extras);
}
