package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/** Subscribers of a source; activeState is true while any is listed (LambdaContinuation case 20, DisposeLambda kind 1). */
public final class SubscriptionHolder {
    public final List subscribers = new ArrayList();
    public MutableState activeState;
}
